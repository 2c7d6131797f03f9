/*
 * Supplies ChatAPI to Dagger by passing a Moon from its provider to
 * DataSourceModule.INSTANCE.provideChatApi.
 */
package app.dranevik.feature.chat.impl.di;

import app.dranevik.feature.chat.impl.network.api.ChatAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideChatApiFactory implements Factory<ChatAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideChatApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public ChatAPI get() {
    return provideChatApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideChatApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideChatApiFactory(moonProvider);
  }

  public static ChatAPI provideChatApi(Moon moon) {
    // A null result from provideChatApi throws here instead of being injected. Being static, this
    // method can be used directly by callers that already hold a Moon.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChatApi(moon));
  }
}
