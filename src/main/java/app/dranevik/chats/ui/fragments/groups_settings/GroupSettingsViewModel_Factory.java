/*
 * Builds GroupSettingsViewModel instances for dependency injection from nineteen providers, one
 * per constructor parameter. The constructor and create only store the providers, so nothing is
 * resolved until get runs. Each get then queries seventeen providers at once and wraps the
 * unfollow and follow providers in Lazy holders. It passes everything to newInstance, which calls
 * the view-model constructor with the arguments in the same order. Nothing is cached here, so
 * every get builds a new view model.
 */
package app.dranevik.chats.ui.fragments.groups_settings;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.ActionDispatcher;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.profile.usecase.FollowUseCase;
import app.dranevik.feature.profile.usecase.UnfollowUsecase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.platform.uri.UriHandler;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingsViewModel_Factory implements Factory<GroupSettingsViewModel> {
  /**
   * Cicerone navigation router, kept apart from the screen-specific GroupSettingsContract.Router
   * below; newInstance receives it first, as coreRouter.
   */
  private final Provider<Router> coreRouterProvider;

  private final Provider<GroupSettingsContract.Router> routerProvider;

  /**
   * Resolved eagerly in get, like the image uploader, so both exist for every view model even if
   * no image work is ever started.
   */
  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider;

  /**
   * Supplies the EditChatSettings use case; newInstance receives it as the muteChatUseCase
   * argument.
   */
  private final Provider<MessageUseCases.EditChatSettings> muteChatUseCaseProvider;

  private final Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider;

  private final Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider;

  private final Provider<MessageUseCases.EditRoomSettings> editRoomSettingsUseCaseProvider;

  private final Provider<MessageUseCases.RemoveRoomAvatar> removeRoomAvatarProvider;

  private final Provider<MessageUseCases.ListMediaLinks> mediaLinksUseCaseProvider;

  private final Provider<MessageUseCases.Live> messageLiveUseCaseProvider;

  /**
   * Never queried directly. get wraps it with DoubleCheck.lazy, so the unfollow use case is
   * created only when the view model first calls get on its Lazy.
   */
  private final Provider<UnfollowUsecase> unfollowUsecaseProvider;

  /**
   * Wrapped lazily in the same way as the unfollow provider.
   */
  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Last constructor argument; it is queried once per get, so each view model keeps the handle it
   * received when it was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without querying any, so the factory can be built before the dependencies
   * themselves exist.
   */
  public GroupSettingsViewModel_Factory(Provider<Router> coreRouterProvider,
      Provider<GroupSettingsContract.Router> routerProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider,
      Provider<MessageUseCases.EditChatSettings> muteChatUseCaseProvider,
      Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider,
      Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider,
      Provider<MessageUseCases.EditRoomSettings> editRoomSettingsUseCaseProvider,
      Provider<MessageUseCases.RemoveRoomAvatar> removeRoomAvatarProvider,
      Provider<MessageUseCases.ListMediaLinks> mediaLinksUseCaseProvider,
      Provider<MessageUseCases.Live> messageLiveUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUsecaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // There are no null checks: a null provider is stored as is and fails with a
    // NullPointerException only when get queries it.
    this.coreRouterProvider = coreRouterProvider;
    this.routerProvider = routerProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.leaveRoomUseCaseProvider = leaveRoomUseCaseProvider;
    this.muteChatUseCaseProvider = muteChatUseCaseProvider;
    this.explodeRoomUseCaseProvider = explodeRoomUseCaseProvider;
    this.groupMembersUseCaseProvider = groupMembersUseCaseProvider;
    this.editRoomSettingsUseCaseProvider = editRoomSettingsUseCaseProvider;
    this.removeRoomAvatarProvider = removeRoomAvatarProvider;
    this.mediaLinksUseCaseProvider = mediaLinksUseCaseProvider;
    this.messageLiveUseCaseProvider = messageLiveUseCaseProvider;
    this.unfollowUsecaseProvider = unfollowUsecaseProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupSettingsViewModel get() {
    // Java evaluates arguments left to right, so the seventeen eager providers are queried in
    // parameter order, and one that throws stops creation before the constructor runs.
    // DoubleCheck.lazy wraps the unfollow and follow providers so that each is queried at most
    // once, on the first Lazy.get, and its result is reused after that. If a provider is already a
    // Lazy, it is returned unchanged, and its cached value may be shared beyond this view model.
    return newInstance(coreRouterProvider.get(), routerProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), leaveRoomUseCaseProvider.get(), muteChatUseCaseProvider.get(), explodeRoomUseCaseProvider.get(), groupMembersUseCaseProvider.get(), editRoomSettingsUseCaseProvider.get(), removeRoomAvatarProvider.get(), mediaLinksUseCaseProvider.get(), messageLiveUseCaseProvider.get(), DoubleCheck.lazy(unfollowUsecaseProvider), DoubleCheck.lazy(followUseCaseProvider), actionDispatcherProvider.get(), uriHandlerProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static wiring entry point; it forwards the providers to the constructor in the same order and
   * adds no checks or caching.
   */
  public static GroupSettingsViewModel_Factory create(Provider<Router> coreRouterProvider,
      Provider<GroupSettingsContract.Router> routerProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider,
      Provider<MessageUseCases.EditChatSettings> muteChatUseCaseProvider,
      Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider,
      Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider,
      Provider<MessageUseCases.EditRoomSettings> editRoomSettingsUseCaseProvider,
      Provider<MessageUseCases.RemoveRoomAvatar> removeRoomAvatarProvider,
      Provider<MessageUseCases.ListMediaLinks> mediaLinksUseCaseProvider,
      Provider<MessageUseCases.Live> messageLiveUseCaseProvider,
      Provider<UnfollowUsecase> unfollowUsecaseProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<UriHandler> uriHandlerProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupSettingsViewModel_Factory(coreRouterProvider, routerProvider, mediaBucketServiceProvider, imageUploaderProvider, leaveRoomUseCaseProvider, muteChatUseCaseProvider, explodeRoomUseCaseProvider, groupMembersUseCaseProvider, editRoomSettingsUseCaseProvider, removeRoomAvatarProvider, mediaLinksUseCaseProvider, messageLiveUseCaseProvider, unfollowUsecaseProvider, followUseCaseProvider, actionDispatcherProvider, uriHandlerProvider, accountSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies: eager values plus
   * Lazy holders for unfollow and follow. The parameter order mirrors the GroupSettingsViewModel
   * constructor, so adding or moving a dependency means changing get, create, the constructor and
   * this method together.
   */
  public static GroupSettingsViewModel newInstance(Router coreRouter,
      GroupSettingsContract.Router router, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, MessageUseCases.LeaveRoom leaveRoomUseCase,
      MessageUseCases.EditChatSettings muteChatUseCase,
      MessageUseCases.ExplodeRoom explodeRoomUseCase,
      MessageUseCases.GroupMembersUseCase groupMembersUseCase,
      MessageUseCases.EditRoomSettings editRoomSettingsUseCase,
      MessageUseCases.RemoveRoomAvatar removeRoomAvatar,
      MessageUseCases.ListMediaLinks mediaLinksUseCase, MessageUseCases.Live messageLiveUseCase,
      Lazy<UnfollowUsecase> unfollowUsecase, Lazy<FollowUseCase> followUseCase,
      ActionDispatcher actionDispatcher, UriHandler uriHandler, AccountSource accountSource,
      CoroutineDispatchers dispatchers, SavedStateHandle savedStateHandle) {
    // Arguments pass straight through; no defaults or conversions are applied here.
    return new GroupSettingsViewModel(coreRouter, router, mediaBucketService, imageUploader, leaveRoomUseCase, muteChatUseCase, explodeRoomUseCase, groupMembersUseCase, editRoomSettingsUseCase, removeRoomAvatar, mediaLinksUseCase, messageLiveUseCase, unfollowUsecase, followUseCase, actionDispatcher, uriHandler, accountSource, dispatchers, savedStateHandle);
  }
}
