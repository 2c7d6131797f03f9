/*
 * Dagger factory that constructs CreatePostViewModel from eighteen injected Providers. The
 * constructor and the static create only store those providers; get resolves them and hands the
 * resulting values to newInstance, which calls the view model constructor. Fifteen dependencies
 * are resolved eagerly on every get, while the three highlight use cases reach the view model as
 * Dagger Lazy wrappers and are resolved only when the view model first asks for them.
 */
package app.dranevik.post.ui.create;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.highlight.usecase.HighlightDeleteUseCase;
import app.dranevik.feature.highlight.usecase.HighlightInfoUseCase;
import app.dranevik.feature.highlight.usecase.HighlightLoadGroupsUseCase;
import app.dranevik.feature.post.api.datasource.local.PostSettingStore;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.api.ProfileSocketAPI;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.platform.video.VideoUploader;
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  /**
   * Each field holds a Provider rather than an instance, so nothing is resolved when the factory
   * is built and every get call resolves its dependencies afresh.
   */
  private final Provider<CreatePostContract.Router> routerProvider;

  private final Provider<PostUseCases.LoadDetails> loadPostDetailsUseCaseProvider;

  private final Provider<PostUseCases.Create> createPostUseCaseProvider;

  private final Provider<PostUseCases.Edit> editPostUseCaseProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<VideoUploader> videoUploaderProvider;

  private final Provider<ProfileSocketAPI> profileSocketAPIProvider;

  /**
   * This provider and the next two are never called directly by get; each is wrapped in
   * DoubleCheck.lazy, so the corresponding use case is not built until the view model calls get on
   * its Lazy.
   */
  private final Provider<HighlightDeleteUseCase> highlightDeleteUseCaseProvider;

  private final Provider<HighlightLoadGroupsUseCase> highlightLoadGroupsUseCaseProvider;

  private final Provider<HighlightInfoUseCase> highlightInfoUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<PostSettingStore> postSettingStoreProvider;

  private final Provider<PostingSettingUseCase> postingSettingUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the eighteen providers in the same order as the parameters; no dependency is
   * constructed here.
   */
  public CreatePostViewModel_Factory(Provider<CreatePostContract.Router> routerProvider,
      Provider<PostUseCases.LoadDetails> loadPostDetailsUseCaseProvider,
      Provider<PostUseCases.Create> createPostUseCaseProvider,
      Provider<PostUseCases.Edit> editPostUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<VideoUploader> videoUploaderProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider,
      Provider<HighlightDeleteUseCase> highlightDeleteUseCaseProvider,
      Provider<HighlightLoadGroupsUseCase> highlightLoadGroupsUseCaseProvider,
      Provider<HighlightInfoUseCase> highlightInfoUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<PostSettingStore> postSettingStoreProvider,
      Provider<PostingSettingUseCase> postingSettingUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.loadPostDetailsUseCaseProvider = loadPostDetailsUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.editPostUseCaseProvider = editPostUseCaseProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.videoUploaderProvider = videoUploaderProvider;
    this.profileSocketAPIProvider = profileSocketAPIProvider;
    this.highlightDeleteUseCaseProvider = highlightDeleteUseCaseProvider;
    this.highlightLoadGroupsUseCaseProvider = highlightLoadGroupsUseCaseProvider;
    this.highlightInfoUseCaseProvider = highlightInfoUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.postSettingStoreProvider = postSettingStoreProvider;
    this.postingSettingUseCaseProvider = postingSettingUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the fifteen eager providers and wraps the three highlight providers with
   * DoubleCheck.lazy, then passes all eighteen values to newInstance in constructor order.
   * DoubleCheck.lazy defers the first provider call until Lazy.get and caches that result for
   * later calls on the same wrapper. Because new wrappers are made on each call, two view models
   * built by two get calls never share a cached highlight use case through this factory, and each
   * call returns a new CreatePostViewModel.
   */
  @Override
  public CreatePostViewModel get() {
    return newInstance(routerProvider.get(), loadPostDetailsUseCaseProvider.get(), createPostUseCaseProvider.get(), editPostUseCaseProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), videoUploaderProvider.get(), profileSocketAPIProvider.get(), DoubleCheck.lazy(highlightDeleteUseCaseProvider), DoubleCheck.lazy(highlightLoadGroupsUseCaseProvider), DoubleCheck.lazy(highlightInfoUseCaseProvider), readProfileUseCaseProvider.get(), postSettingStoreProvider.get(), postingSettingUseCaseProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get(), applicationProvider.get());
  }

  /**
   * Static construction path with the same effect as the constructor, taking the eighteen
   * providers in the same order.
   */
  public static CreatePostViewModel_Factory create(
      Provider<CreatePostContract.Router> routerProvider,
      Provider<PostUseCases.LoadDetails> loadPostDetailsUseCaseProvider,
      Provider<PostUseCases.Create> createPostUseCaseProvider,
      Provider<PostUseCases.Edit> editPostUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<VideoUploader> videoUploaderProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider,
      Provider<HighlightDeleteUseCase> highlightDeleteUseCaseProvider,
      Provider<HighlightLoadGroupsUseCase> highlightLoadGroupsUseCaseProvider,
      Provider<HighlightInfoUseCase> highlightInfoUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<PostSettingStore> postSettingStoreProvider,
      Provider<PostingSettingUseCase> postingSettingUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    return new CreatePostViewModel_Factory(routerProvider, loadPostDetailsUseCaseProvider, createPostUseCaseProvider, editPostUseCaseProvider, mediaBucketServiceProvider, imageUploaderProvider, videoUploaderProvider, profileSocketAPIProvider, highlightDeleteUseCaseProvider, highlightLoadGroupsUseCaseProvider, highlightInfoUseCaseProvider, readProfileUseCaseProvider, postSettingStoreProvider, postingSettingUseCaseProvider, accountSourceProvider, dispatchersProvider, savedStateHandleProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved; a caller that bypasses
   * get must supply its own Lazy wrappers for the three highlight use cases.
   */
  public static CreatePostViewModel newInstance(CreatePostContract.Router router,
      PostUseCases.LoadDetails loadPostDetailsUseCase, PostUseCases.Create createPostUseCase,
      PostUseCases.Edit editPostUseCase, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, VideoUploader videoUploader, ProfileSocketAPI profileSocketAPI,
      Lazy<HighlightDeleteUseCase> highlightDeleteUseCase,
      Lazy<HighlightLoadGroupsUseCase> highlightLoadGroupsUseCase,
      Lazy<HighlightInfoUseCase> highlightInfoUseCase, ReadProfileUseCase readProfileUseCase,
      PostSettingStore postSettingStore, PostingSettingUseCase postingSettingUseCase,
      AccountSource accountSource, CoroutineDispatchers dispatchers,
      SavedStateHandle savedStateHandle, Application application) {
    return new CreatePostViewModel(router, loadPostDetailsUseCase, createPostUseCase, editPostUseCase, mediaBucketService, imageUploader, videoUploader, profileSocketAPI, highlightDeleteUseCase, highlightLoadGroupsUseCase, highlightInfoUseCase, readProfileUseCase, postSettingStore, postingSettingUseCase, accountSource, dispatchers, savedStateHandle, application);
  }
}
