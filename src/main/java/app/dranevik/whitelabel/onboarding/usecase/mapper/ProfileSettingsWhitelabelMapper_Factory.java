/*
 * Builds ProfileSettingsWhitelabelMapper objects for Dagger from four mapper dependencies. The
 * constructor only stores the four Provider references, so nothing is resolved until get() runs.
 * get() then pulls one value from each provider and hands them to newInstance. create is a static
 * alternative to the constructor, and newInstance builds the mapper directly from ready objects
 * without any provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsWhitelabelMapper_Factory implements Factory<ProfileSettingsWhitelabelMapper> {
  private final Provider<ProfileStatsMapper> profileStatsMapperProvider;

  private final Provider<PrivacySettingsMapper> privacySettingsMapperProvider;

  private final Provider<ActivityFilterMapper> activityFilterMapperProvider;

  private final Provider<ProfileSettingsMapper> profileSettingsMapperProvider;

  public ProfileSettingsWhitelabelMapper_Factory(
      Provider<ProfileStatsMapper> profileStatsMapperProvider,
      Provider<PrivacySettingsMapper> privacySettingsMapperProvider,
      Provider<ActivityFilterMapper> activityFilterMapperProvider,
      Provider<ProfileSettingsMapper> profileSettingsMapperProvider) {
    this.profileStatsMapperProvider = profileStatsMapperProvider;
    this.privacySettingsMapperProvider = privacySettingsMapperProvider;
    this.activityFilterMapperProvider = activityFilterMapperProvider;
    this.profileSettingsMapperProvider = profileSettingsMapperProvider;
  }

  @Override
  public ProfileSettingsWhitelabelMapper get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order:
    // stats, privacy, activity filter, then profile settings. A null provider stored at
    // construction fails here with a NullPointerException, not earlier.
    return newInstance(profileStatsMapperProvider.get(), privacySettingsMapperProvider.get(), activityFilterMapperProvider.get(), profileSettingsMapperProvider.get());
  }

  public static ProfileSettingsWhitelabelMapper_Factory create(
      Provider<ProfileStatsMapper> profileStatsMapperProvider,
      Provider<PrivacySettingsMapper> privacySettingsMapperProvider,
      Provider<ActivityFilterMapper> activityFilterMapperProvider,
      Provider<ProfileSettingsMapper> profileSettingsMapperProvider) {
    return new ProfileSettingsWhitelabelMapper_Factory(profileStatsMapperProvider, privacySettingsMapperProvider, activityFilterMapperProvider, profileSettingsMapperProvider);
  }

  /**
   * Parameter order must match the ProfileSettingsWhitelabelMapper constructor, since the four
   * values are passed straight through.
   */
  public static ProfileSettingsWhitelabelMapper newInstance(ProfileStatsMapper profileStatsMapper,
      PrivacySettingsMapper privacySettingsMapper, ActivityFilterMapper activityFilterMapper,
      ProfileSettingsMapper profileSettingsMapper) {
    return new ProfileSettingsWhitelabelMapper(profileStatsMapper, privacySettingsMapper, activityFilterMapper, profileSettingsMapper);
  }
}
