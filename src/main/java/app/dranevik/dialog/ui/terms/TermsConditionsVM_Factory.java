/*
 * Creates TermsConditionsVM objects for Dagger. Each get() asks the router provider and the
 * onboarding repository provider for a value and passes both to newInstance, which calls the
 * constructor. create builds the factory from the two providers.
 */
package app.dranevik.dialog.ui.terms;

import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TermsConditionsVM_Factory implements Factory<TermsConditionsVM> {
  private final Provider<TermsConditionsContract.Router> routerProvider;

  private final Provider<OnboardingRepository> onBoardingRepositoryProvider;

  public TermsConditionsVM_Factory(Provider<TermsConditionsContract.Router> routerProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public TermsConditionsVM get() {
    // Both dependencies are resolved on every call; neither is deferred through a Lazy.
    return newInstance(routerProvider.get(), onBoardingRepositoryProvider.get());
  }

  public static TermsConditionsVM_Factory create(
      Provider<TermsConditionsContract.Router> routerProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider) {
    return new TermsConditionsVM_Factory(routerProvider, onBoardingRepositoryProvider);
  }

  // The argument order mirrors TermsConditionsVM's constructor, so a constructor change needs
  // matching edits here and in get().
  public static TermsConditionsVM newInstance(TermsConditionsContract.Router router,
      OnboardingRepository onBoardingRepository) {
    return new TermsConditionsVM(router, onBoardingRepository);
  }
}
