/*
 * Builds a PostMediaPreviewViewModel from three providers: the router, the post-details loading
 * use case and the SavedStateHandle. get() pulls a value from each provider and hands them to
 * newInstance, which calls the view model constructor with the same arguments in the same order.
 * create only wraps the providers and resolves nothing.
 */
package app.dranevik.post.ui.mediapreview;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.post.usecase.PostUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMediaPreviewViewModel_Factory implements Factory<PostMediaPreviewViewModel> {
  /**
   * Providers are held rather than values, so each get() call resolves its dependencies at that
   * moment and each call builds a new view model.
   */
  private final Provider<MediaPreviewContract.Router> routerProvider;

  private final Provider<PostUseCases.LoadDetails> loadPostDetailsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostMediaPreviewViewModel_Factory(Provider<MediaPreviewContract.Router> routerProvider,
      Provider<PostUseCases.LoadDetails> loadPostDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.loadPostDetailsUseCaseProvider = loadPostDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostMediaPreviewViewModel get() {
    // Arguments must stay in the order the PostMediaPreviewViewModel constructor declares: router,
    // use case, saved state.
    return newInstance(routerProvider.get(), loadPostDetailsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PostMediaPreviewViewModel_Factory create(
      Provider<MediaPreviewContract.Router> routerProvider,
      Provider<PostUseCases.LoadDetails> loadPostDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostMediaPreviewViewModel_Factory(routerProvider, loadPostDetailsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three values build the view model without any providers.
   */
  public static PostMediaPreviewViewModel newInstance(MediaPreviewContract.Router router,
      PostUseCases.LoadDetails loadPostDetailsUseCase, SavedStateHandle savedStateHandle) {
    return new PostMediaPreviewViewModel(router, loadPostDetailsUseCase, savedStateHandle);
  }
}
