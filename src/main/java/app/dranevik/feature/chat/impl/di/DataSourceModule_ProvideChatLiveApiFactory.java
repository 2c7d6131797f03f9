/*
 * Supplies ChatLiveApi to Dagger by passing a Moon from its provider to
 * DataSourceModule.INSTANCE.provideChatLiveApi.
 */
package app.dranevik.feature.chat.impl.di;

import app.dranevik.feature.chat.impl.network.api.ChatLiveApi;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideChatLiveApiFactory implements Factory<ChatLiveApi> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideChatLiveApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public ChatLiveApi get() {
    return provideChatLiveApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideChatLiveApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideChatLiveApiFactory(moonProvider);
  }

  public static ChatLiveApi provideChatLiveApi(Moon moon) {
    // A null result from provideChatLiveApi throws here rather than being injected. Being static,
    // this method lets callers that already hold a Moon bypass the provider.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChatLiveApi(moon));
  }
}
