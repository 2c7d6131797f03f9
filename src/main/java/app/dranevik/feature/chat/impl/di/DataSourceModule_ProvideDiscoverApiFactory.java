/*
 * Supplies DiscoverAPI to Dagger by passing a Moon from its provider to
 * DataSourceModule.INSTANCE.provideDiscoverApi.
 */
package app.dranevik.feature.chat.impl.di;

import app.dranevik.feature.chat.impl.network.api.DiscoverAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDiscoverApiFactory implements Factory<DiscoverAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideDiscoverApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public DiscoverAPI get() {
    return provideDiscoverApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideDiscoverApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideDiscoverApiFactory(moonProvider);
  }

  public static DiscoverAPI provideDiscoverApi(Moon moon) {
    // A null result from provideDiscoverApi throws here rather than being injected. Being static,
    // this method lets callers that already hold a Moon bypass the provider.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideDiscoverApi(moon));
  }
}
