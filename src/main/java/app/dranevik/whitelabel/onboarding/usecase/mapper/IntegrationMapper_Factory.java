/*
 * Builds IntegrationMapper objects; with nothing to inject, get() simply delegates to newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class IntegrationMapper_Factory implements Factory<IntegrationMapper> {
  @Override
  public IntegrationMapper get() {
    return newInstance();
  }

  public static IntegrationMapper_Factory create() {
    // The holder class gives lazy, thread-safe creation of the single shared factory that create()
    // returns.
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationMapper newInstance() {
    return new IntegrationMapper();
  }

  private static final class InstanceHolder {
    private static final IntegrationMapper_Factory INSTANCE = new IntegrationMapper_Factory();
  }
}
