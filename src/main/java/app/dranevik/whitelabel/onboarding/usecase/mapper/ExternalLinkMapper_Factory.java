/*
 * Provides ExternalLinkMapper objects with no constructor arguments; ActionsMapper_Factory in this
 * package consumes them through a provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class ExternalLinkMapper_Factory implements Factory<ExternalLinkMapper> {
  @Override
  public ExternalLinkMapper get() {
    return newInstance();
  }

  public static ExternalLinkMapper_Factory create() {
    // Reuses one factory from the holder class; each mapper returned by get() is still freshly
    // constructed.
    return InstanceHolder.INSTANCE;
  }

  public static ExternalLinkMapper newInstance() {
    return new ExternalLinkMapper();
  }

  private static final class InstanceHolder {
    private static final ExternalLinkMapper_Factory INSTANCE = new ExternalLinkMapper_Factory();
  }
}
