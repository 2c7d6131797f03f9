/*
 * Supplies LandingScreenMapper objects for Dagger, the type ScreensMapper_Factory requests; the
 * mapper takes no arguments, so the factory keeps no state.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

public final class LandingScreenMapper_Factory implements Factory<LandingScreenMapper> {
  @Override
  public LandingScreenMapper get() {
    return newInstance();
  }

  public static LandingScreenMapper_Factory create() {
    // Returns the holder's single factory rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static LandingScreenMapper newInstance() {
    return new LandingScreenMapper();
  }

  private static final class InstanceHolder {
    private static final LandingScreenMapper_Factory INSTANCE = new LandingScreenMapper_Factory();
  }
}
