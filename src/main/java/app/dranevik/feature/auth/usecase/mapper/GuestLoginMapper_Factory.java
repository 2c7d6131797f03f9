/*
 * Provides GuestLoginMapper instances to Dagger; create() returns the lone factory, and get() or
 * newInstance() construct the mappers.
 */
package app.dranevik.feature.auth.usecase.mapper;

import dagger.internal.Factory;

public final class GuestLoginMapper_Factory implements Factory<GuestLoginMapper> {
  @Override
  public GuestLoginMapper get() {
    return newInstance();
  }

  public static GuestLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Needs no arguments because the mapper's constructor takes none.
   */
  public static GuestLoginMapper newInstance() {
    return new GuestLoginMapper();
  }

  private static final class InstanceHolder {
    private static final GuestLoginMapper_Factory INSTANCE = new GuestLoginMapper_Factory();
  }
}
