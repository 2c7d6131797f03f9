/*
 * Supplies the HighlightAPI binding. On each get call it passes the Moon from its provider to
 * DataSourceModule.INSTANCE.provideHighlightAPI, and it caches no result.
 */
package app.dranevik.feature.highlight.impl.di;

import app.dranevik.feature.highlight.impl.datasource.remote.service.HighlightAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideHighlightAPIFactory implements Factory<HighlightAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideHighlightAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public HighlightAPI get() {
    return provideHighlightAPI(moonProvider.get());
  }

  public static DataSourceModule_ProvideHighlightAPIFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideHighlightAPIFactory(moonProvider);
  }

  public static HighlightAPI provideHighlightAPI(Moon moon) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideHighlightAPI(moon));
  }
}
