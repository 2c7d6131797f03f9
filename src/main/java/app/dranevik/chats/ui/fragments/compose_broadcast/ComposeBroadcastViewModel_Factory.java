/*
 * Builds ComposeBroadcastViewModel instances for Dagger from seven providers, one for each
 * constructor argument. The constructor and create only store the providers and call none of them.
 * Each get call asks every provider for a value and passes the seven values, in constructor order,
 * to newInstance, which calls the view model constructor directly. Because newInstance always uses
 * new, every get returns a fresh view model. Whether the dependencies themselves are shared
 * between view models depends on how their providers are scoped.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast;

import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.platform.uri.UriHandler;
import app.dranevik.whitelabel.onboarding.usecase.CountRecipientsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeBroadcastViewModel_Factory implements Factory<ComposeBroadcastViewModel> {
  /**
   * Providers are kept unresolved, so a dependency is only requested when get runs, never while
   * the factory merely exists.
   */
  private final Provider<ComposeBroadcastContract.Router> routerProvider;

  private final Provider<MessageUseCases.InitiateChat> initiateChatUserCaseProvider;

  private final Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<CountRecipientsUseCase> countRecipientsUseCaseProvider;

  public ComposeBroadcastViewModel_Factory(
      Provider<ComposeBroadcastContract.Router> routerProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUserCaseProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CountRecipientsUseCase> countRecipientsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.initiateChatUserCaseProvider = initiateChatUserCaseProvider;
    this.getSelectedTagsUseCaseProvider = getSelectedTagsUseCaseProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.countRecipientsUseCaseProvider = countRecipientsUseCaseProvider;
  }

  @Override
  public ComposeBroadcastViewModel get() {
    // Java evaluates arguments left to right, so on each call the providers are queried in the
    // order the fields are listed, and each one is queried once.
    return newInstance(routerProvider.get(), initiateChatUserCaseProvider.get(), getSelectedTagsUseCaseProvider.get(), uriHandlerProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), countRecipientsUseCaseProvider.get());
  }

  /**
   * Static builder that the component can use instead of the constructor; it does no more than the
   * constructor, so no provider is called yet.
   */
  public static ComposeBroadcastViewModel_Factory create(
      Provider<ComposeBroadcastContract.Router> routerProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUserCaseProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CountRecipientsUseCase> countRecipientsUseCaseProvider) {
    return new ComposeBroadcastViewModel_Factory(routerProvider, initiateChatUserCaseProvider, getSelectedTagsUseCaseProvider, uriHandlerProvider, mediaBucketServiceProvider, imageUploaderProvider, countRecipientsUseCaseProvider);
  }

  /**
   * Constructs the view model from values already in hand and skips the providers. get also routes
   * through here, so the mapping of arguments to the constructor lives in one place.
   */
  public static ComposeBroadcastViewModel newInstance(ComposeBroadcastContract.Router router,
      MessageUseCases.InitiateChat initiateChatUserCase, GetSelectedTagsUseCase getSelectedTagsUseCase,
      UriHandler uriHandler, MediaBucketService mediaBucketService, ImageUploader imageUploader,
      CountRecipientsUseCase countRecipientsUseCase) {
    return new ComposeBroadcastViewModel(router, initiateChatUserCase, getSelectedTagsUseCase, uriHandler, mediaBucketService, imageUploader, countRecipientsUseCase);
  }
}
