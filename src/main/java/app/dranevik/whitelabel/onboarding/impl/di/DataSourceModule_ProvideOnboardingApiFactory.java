/*
 * Supplies the OnboardAPI binding for Dagger: get() takes a Moon from the held provider and passes
 * it to DataSourceModule's provideOnboardingApi. The static provideOnboardingApi method can also
 * be called directly, with no factory instance.
 */
package app.dranevik.whitelabel.onboarding.impl.di;

import app.dranevik.moon.Moon;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideOnboardingApiFactory implements Factory<OnboardAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideOnboardingApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public OnboardAPI get() {
    return provideOnboardingApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideOnboardingApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideOnboardingApiFactory(moonProvider);
  }

  public static OnboardAPI provideOnboardingApi(Moon moon) {
    // A null result from the module method fails here with an exception, so it never reaches the
    // places where OnboardAPI is injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideOnboardingApi(moon));
  }
}
