/*
 * Creates OnboardingMapper objects for Dagger from seven mapper dependencies: six from this
 * package and TagGroupMapper from the parent mapper package. The constructor just stores the seven
 * providers, so no dependency is built until get() runs. get() then resolves every provider once
 * and passes the results to newInstance. newInstance calls the OnboardingMapper constructor with
 * them in the same fixed order. create and the public constructor are interchangeable ways to
 * obtain the factory.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import app.dranevik.whitelabel.onboarding.usecase.mapper.TagGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingMapper_Factory implements Factory<OnboardingMapper> {
  private final Provider<AdditionalSettingsMapper> additionalSettingsMapperProvider;

  private final Provider<BrandingMapper> brandingMapperProvider;

  private final Provider<LoginOptionsMapper> loginOptionsMapperProvider;

  private final Provider<OnboardingTutorialMapper> onboardingTutorialMapperProvider;

  private final Provider<PrivacyPolicyMapper> privacyPolicyMapperProvider;

  private final Provider<ProfilePhotoMapper> profilePhotoMapperProvider;

  private final Provider<TagGroupMapper> tagGroupMapperProvider;

  public OnboardingMapper_Factory(Provider<AdditionalSettingsMapper> additionalSettingsMapperProvider,
      Provider<BrandingMapper> brandingMapperProvider,
      Provider<LoginOptionsMapper> loginOptionsMapperProvider,
      Provider<OnboardingTutorialMapper> onboardingTutorialMapperProvider,
      Provider<PrivacyPolicyMapper> privacyPolicyMapperProvider,
      Provider<ProfilePhotoMapper> profilePhotoMapperProvider,
      Provider<TagGroupMapper> tagGroupMapperProvider) {
    // There are no null checks, so a missing provider surfaces only as a NullPointerException
    // inside get().
    this.additionalSettingsMapperProvider = additionalSettingsMapperProvider;
    this.brandingMapperProvider = brandingMapperProvider;
    this.loginOptionsMapperProvider = loginOptionsMapperProvider;
    this.onboardingTutorialMapperProvider = onboardingTutorialMapperProvider;
    this.privacyPolicyMapperProvider = privacyPolicyMapperProvider;
    this.profilePhotoMapperProvider = profilePhotoMapperProvider;
    this.tagGroupMapperProvider = tagGroupMapperProvider;
  }

  @Override
  public OnboardingMapper get() {
    // Providers are called left to right in argument order. If one throws, the later ones are
    // never called and no OnboardingMapper is built.
    return newInstance(additionalSettingsMapperProvider.get(), brandingMapperProvider.get(), loginOptionsMapperProvider.get(), onboardingTutorialMapperProvider.get(), privacyPolicyMapperProvider.get(), profilePhotoMapperProvider.get(), tagGroupMapperProvider.get());
  }

  public static OnboardingMapper_Factory create(
      Provider<AdditionalSettingsMapper> additionalSettingsMapperProvider,
      Provider<BrandingMapper> brandingMapperProvider,
      Provider<LoginOptionsMapper> loginOptionsMapperProvider,
      Provider<OnboardingTutorialMapper> onboardingTutorialMapperProvider,
      Provider<PrivacyPolicyMapper> privacyPolicyMapperProvider,
      Provider<ProfilePhotoMapper> profilePhotoMapperProvider,
      Provider<TagGroupMapper> tagGroupMapperProvider) {
    return new OnboardingMapper_Factory(additionalSettingsMapperProvider, brandingMapperProvider, loginOptionsMapperProvider, onboardingTutorialMapperProvider, privacyPolicyMapperProvider, profilePhotoMapperProvider, tagGroupMapperProvider);
  }

  /**
   * Positional parameters must line up with the OnboardingMapper constructor. Each mapper has its
   * own type, so swapping two of them would not compile.
   */
  public static OnboardingMapper newInstance(AdditionalSettingsMapper additionalSettingsMapper,
      BrandingMapper brandingMapper, LoginOptionsMapper loginOptionsMapper,
      OnboardingTutorialMapper onboardingTutorialMapper, PrivacyPolicyMapper privacyPolicyMapper,
      ProfilePhotoMapper profilePhotoMapper, TagGroupMapper tagGroupMapper) {
    return new OnboardingMapper(additionalSettingsMapper, brandingMapper, loginOptionsMapper, onboardingTutorialMapper, privacyPolicyMapper, profilePhotoMapper, tagGroupMapper);
  }
}
