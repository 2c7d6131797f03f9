/*
 * Supplies ButtonMapper objects for Dagger, the type PrivacyPolicyMapper_Factory requests through
 * its provider; one stateless factory is shared.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  @Override
  public ButtonMapper get() {
    return newInstance();
  }

  public static ButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonMapper newInstance() {
    // Each call yields a separate ButtonMapper.
    return new ButtonMapper();
  }

  private static final class InstanceHolder {
    private static final ButtonMapper_Factory INSTANCE = new ButtonMapper_Factory();
  }
}
