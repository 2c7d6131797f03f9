/*
 * Creates PostSettingsViewModel instances for Dagger from three providers: a router, a
 * PostSettingStore and a SavedStateHandle. The instance method get pulls one value from each
 * provider per call and hands them to newInstance, which calls the constructor. create builds the
 * factory itself and reads no provider.
 */
package app.dranevik.createpost.setting;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.post.api.datasource.local.PostSettingStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSettingsViewModel_Factory implements Factory<PostSettingsViewModel> {
  private final Provider<PostSettingsContract.Router> routerProvider;

  private final Provider<PostSettingStore> postSettingStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostSettingsViewModel_Factory(Provider<PostSettingsContract.Router> routerProvider,
      Provider<PostSettingStore> postSettingStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.postSettingStoreProvider = postSettingStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostSettingsViewModel get() {
    // Each call asks every provider again and returns a new ViewModel. The argument order must
    // match the constructor's: router, store, then handle.
    return newInstance(routerProvider.get(), postSettingStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static PostSettingsViewModel_Factory create(
      Provider<PostSettingsContract.Router> routerProvider,
      Provider<PostSettingStore> postSettingStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostSettingsViewModel_Factory(routerProvider, postSettingStoreProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the ViewModel without
   * any providers.
   */
  public static PostSettingsViewModel newInstance(PostSettingsContract.Router router,
      PostSettingStore postSettingStore, SavedStateHandle savedStateHandle) {
    return new PostSettingsViewModel(router, postSettingStore, savedStateHandle);
  }
}
