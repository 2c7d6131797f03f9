/*
 * Builds CountryCodeVm instances for Dagger: get pulls a CountriesRepository from the stored
 * provider on every call and passes it to newInstance, which calls the constructor directly.
 */
package app.dranevik.device.countrycode.dialog;

import app.dranevik.device.countrycode.CountriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeVm_Factory implements Factory<CountryCodeVm> {
  /**
   * Resolved only inside get, so each new view model receives whatever repository the provider
   * yields at that moment.
   */
  private final Provider<CountriesRepository> countriesRepositoryProvider;

  public CountryCodeVm_Factory(Provider<CountriesRepository> countriesRepositoryProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  @Override
  public CountryCodeVm get() {
    return newInstance(countriesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a new factory.
   */
  public static CountryCodeVm_Factory create(
      Provider<CountriesRepository> countriesRepositoryProvider) {
    return new CountryCodeVm_Factory(countriesRepositoryProvider);
  }

  /**
   * Returns an instance of {@link CountryCodeVm} directly, without performing dependency injection.
   */
  public static CountryCodeVm newInstance(CountriesRepository countriesRepository) {
    return new CountryCodeVm(countriesRepository);
  }
}
