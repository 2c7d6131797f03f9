/*
 * Dagger factory for CommentAPI that forwards a Moon from its provider to
 * DataSourceModule.INSTANCE.provideUserLiveApi on each get; the static method lets callers do the
 * same with a Moon already in hand.
 */
package app.dranevik.feature.post.impl.di;

import app.dranevik.feature.post.impl.datasource.remote.service.CommentAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserLiveApiFactory implements Factory<CommentAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideUserLiveApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public CommentAPI get() {
    return provideUserLiveApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideUserLiveApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideUserLiveApiFactory(moonProvider);
  }

  public static CommentAPI provideUserLiveApi(Moon moon) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null CommentAPI.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserLiveApi(moon));
  }
}
