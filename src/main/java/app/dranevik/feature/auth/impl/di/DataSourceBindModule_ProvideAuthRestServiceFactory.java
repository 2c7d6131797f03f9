/*
 * Supplies the AuthApi for Dagger. It takes a Retrofit instance from the provider and passes it to
 * DataSourceBindModule.provideAuthRestService through the module's INSTANCE.
 */
package app.dranevik.feature.auth.impl.di;

import app.dranevik.feature.auth.impl.rest.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceBindModule_ProvideAuthRestServiceFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceBindModule_ProvideAuthRestServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthRestService(retrofitProvider.get());
  }

  public static DataSourceBindModule_ProvideAuthRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataSourceBindModule_ProvideAuthRestServiceFactory(retrofitProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so this method never returns a null AuthApi.
   */
  public static AuthApi provideAuthRestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataSourceBindModule.INSTANCE.provideAuthRestService(retrofit));
  }
}
