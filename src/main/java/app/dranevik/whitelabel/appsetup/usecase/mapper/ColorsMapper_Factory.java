/*
 * Produces a new ColorsMapper on every get call, since its constructor takes no dependencies.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper;

import dagger.internal.Factory;

public final class ColorsMapper_Factory implements Factory<ColorsMapper> {
  @Override
  public ColorsMapper get() {
    return newInstance();
  }

  public static ColorsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorsMapper newInstance() {
    return new ColorsMapper();
  }

  /**
   * The holder defers creating the single shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ColorsMapper_Factory INSTANCE = new ColorsMapper_Factory();
  }
}
