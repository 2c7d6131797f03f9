/*
 * Builds HighlightCreateViewModel instances for Dagger from seven stored Providers, resolving none
 * of them until get() runs. get() fetches the router, the category-loading use case, the media
 * bucket service, the image uploader and the SavedStateHandle at once. It wraps the create and
 * edit use-case providers in DoubleCheck.lazy, so each of those is obtained only on its first use
 * and then reused. create() and the constructor only store providers, and newInstance() is the
 * sole place that calls the view model constructor. The argument order in all four must therefore
 * stay aligned with that constructor.
 */
package app.dranevik.highlight.ui.create;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.highlight.usecase.HighlightCreateUseCase;
import app.dranevik.feature.highlight.usecase.HighlightEditUseCase;
import app.dranevik.feature.highlight.usecase.HighlightLoadCategoriesUseCase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightCreateViewModel_Factory implements Factory<HighlightCreateViewModel> {
  private final Provider<HighlightCreateContract.Router> routerProvider;

  private final Provider<HighlightLoadCategoriesUseCase> highlightLoadCategoriesUseCaseProvider;

  private final Provider<HighlightCreateUseCase> highlightCreateUseCaseProvider;

  private final Provider<HighlightEditUseCase> highlightEditUseCaseProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HighlightCreateViewModel_Factory(
      Provider<HighlightCreateContract.Router> routerProvider,
      Provider<HighlightLoadCategoriesUseCase> highlightLoadCategoriesUseCaseProvider,
      Provider<HighlightCreateUseCase> highlightCreateUseCaseProvider,
      Provider<HighlightEditUseCase> highlightEditUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.highlightLoadCategoriesUseCaseProvider = highlightLoadCategoriesUseCaseProvider;
    this.highlightCreateUseCaseProvider = highlightCreateUseCaseProvider;
    this.highlightEditUseCaseProvider = highlightEditUseCaseProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HighlightCreateViewModel get() {
    // Every call resolves the eager providers again and makes two new DoubleCheck wrappers, so
    // Lazy caching belongs to one view model. For example, two get() calls give two view models,
    // each with its own Lazy<HighlightCreateUseCase>. Whether the eagerly fetched objects are
    // shared depends on how their bindings are scoped.
    return newInstance(routerProvider.get(), highlightLoadCategoriesUseCaseProvider.get(), DoubleCheck.lazy(highlightCreateUseCaseProvider), DoubleCheck.lazy(highlightEditUseCaseProvider), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor; it takes the same seven providers in the same order and
   * resolves none of them.
   */
  public static HighlightCreateViewModel_Factory create(
      Provider<HighlightCreateContract.Router> routerProvider,
      Provider<HighlightLoadCategoriesUseCase> highlightLoadCategoriesUseCaseProvider,
      Provider<HighlightCreateUseCase> highlightCreateUseCaseProvider,
      Provider<HighlightEditUseCase> highlightEditUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HighlightCreateViewModel_Factory(routerProvider, highlightLoadCategoriesUseCaseProvider, highlightCreateUseCaseProvider, highlightEditUseCaseProvider, mediaBucketServiceProvider, imageUploaderProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved, plus Lazy handles, so the view model can be built
   * without any Provider. Its parameter list must change whenever the HighlightCreateViewModel
   * constructor does.
   */
  public static HighlightCreateViewModel newInstance(HighlightCreateContract.Router router,
      HighlightLoadCategoriesUseCase highlightLoadCategoriesUseCase,
      Lazy<HighlightCreateUseCase> highlightCreateUseCase,
      Lazy<HighlightEditUseCase> highlightEditUseCase, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, SavedStateHandle savedStateHandle) {
    return new HighlightCreateViewModel(router, highlightLoadCategoriesUseCase, highlightCreateUseCase, highlightEditUseCase, mediaBucketService, imageUploader, savedStateHandle);
  }
}
