/*
 * Supplies CustomUrlMapper objects for Dagger injection; get() builds a new mapper on every call,
 * and create() returns one shared, stateless factory.
 */
package app.dranevik.feature.auth.usecase.mapper;

import dagger.internal.Factory;

public final class CustomUrlMapper_Factory implements Factory<CustomUrlMapper> {
  @Override
  public CustomUrlMapper get() {
    return newInstance();
  }

  public static CustomUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomUrlMapper newInstance() {
    return new CustomUrlMapper();
  }

  /**
   * The shared factory is built the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final CustomUrlMapper_Factory INSTANCE = new CustomUrlMapper_Factory();
  }
}
