/*
 * Builds PersonMapper instances by pulling a RecordsMapper and a VerificationSettingsRepository
 * from two providers each time get is called. The static create and newInstance helpers let
 * callers either wrap providers or construct directly from dependencies they already hold.
 */
package app.dranevik.feature.discover.usecase.mapper;

import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonMapper_Factory implements Factory<PersonMapper> {
  private final Provider<RecordsMapper> recordsMapperProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public PersonMapper_Factory(Provider<RecordsMapper> recordsMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.recordsMapperProvider = recordsMapperProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public PersonMapper get() {
    // Both providers are asked afresh on every call, so whether mappers share dependencies depends
    // on how those providers are scoped. Arguments reach the constructor in
    // record-mapper-then-repository order.
    return newInstance(recordsMapperProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static PersonMapper_Factory create(Provider<RecordsMapper> recordsMapperProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new PersonMapper_Factory(recordsMapperProvider, verificationSettingsRepositoryProvider);
  }

  public static PersonMapper newInstance(RecordsMapper recordsMapper,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new PersonMapper(recordsMapper, verificationSettingsRepository);
  }
}
