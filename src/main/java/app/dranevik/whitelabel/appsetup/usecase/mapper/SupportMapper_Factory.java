/*
 * Produces a new SupportMapper on every get call, since its constructor takes no dependencies.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper;

import dagger.internal.Factory;

public final class SupportMapper_Factory implements Factory<SupportMapper> {
  @Override
  public SupportMapper get() {
    return newInstance();
  }

  public static SupportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportMapper newInstance() {
    return new SupportMapper();
  }

  /**
   * The holder defers creating the single shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final SupportMapper_Factory INSTANCE = new SupportMapper_Factory();
  }
}
