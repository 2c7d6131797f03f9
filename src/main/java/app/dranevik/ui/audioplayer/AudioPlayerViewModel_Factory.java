/*
 * Builds AudioPlayerViewModel instances for Dagger. On each get call it takes a DataSourceProvider
 * and a SavedStateHandle from its two providers and passes them to the constructor. The static
 * create method wraps the providers once, and newInstance lets callers that already hold both
 * values skip the providers.
 */
package app.dranevik.ui.audioplayer;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.braintap.DataSourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  private final Provider<DataSourceProvider> dataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AudioPlayerViewModel_Factory(Provider<DataSourceProvider> dataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Each call asks both providers again, so whether instances are shared depends on how they are
    // scoped, not on this factory.
    return newInstance(dataSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static AudioPlayerViewModel_Factory create(
      Provider<DataSourceProvider> dataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AudioPlayerViewModel_Factory(dataSourceProvider, savedStateHandleProvider);
  }

  public static AudioPlayerViewModel newInstance(DataSourceProvider dataSourceProvider,
      SavedStateHandle savedStateHandle) {
    return new AudioPlayerViewModel(dataSourceProvider, savedStateHandle);
  }
}
