/*
 * Supplies PostingSettingRepositoryImpl to Dagger from four providers: dispatchers, the
 * posting-setting store, the app-info source and the onboarding API. Providers are stored when the
 * factory is built and read only inside get(), with one get() per provider. newInstance then
 * invokes the repository constructor with the four values in the same positional order. Because
 * all four parameter types differ, a reordered repository constructor fails to compile here rather
 * than silently swapping arguments.
 */
package app.dranevik.whitelabel.onboarding.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.PostingSettingStore;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingSettingRepositoryImpl_Factory implements Factory<PostingSettingRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<PostingSettingStore> postingSettingStoreProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<OnboardAPI> apiProvider;

  /**
   * Keeping providers instead of resolved values means building this factory creates none of the
   * four dependencies. That work waits for the first get(). A null provider is not rejected here;
   * it fails with NullPointerException only when get() dereferences it.
   */
  public PostingSettingRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<PostingSettingStore> postingSettingStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.postingSettingStoreProvider = postingSettingStoreProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PostingSettingRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the dispatcher is resolved first and the
    // API last. If one provider throws, later providers are never asked and no repository is
    // built.
    return newInstance(dispatcherProvider.get(), postingSettingStoreProvider.get(), appInfoSourceProvider.get(), apiProvider.get());
  }

  public static PostingSettingRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<PostingSettingStore> postingSettingStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    return new PostingSettingRepositoryImpl_Factory(dispatcherProvider, postingSettingStoreProvider, appInfoSourceProvider, apiProvider);
  }

  public static PostingSettingRepositoryImpl newInstance(CoroutineDispatchers dispatcher,
      PostingSettingStore postingSettingStore, AppInfoSource appInfoSource, OnboardAPI api) {
    return new PostingSettingRepositoryImpl(dispatcher, postingSettingStore, appInfoSource, api);
  }
}
