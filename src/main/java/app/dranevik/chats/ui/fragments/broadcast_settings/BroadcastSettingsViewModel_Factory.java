/*
 * Builds BroadcastSettingsViewModel instances from ten providers covering routing, room and chat
 * edit use cases, media upload, URI handling and saved state. The factory stores the providers
 * untouched. Each get call reads all ten in declaration order and passes the values to
 * newInstance, which calls the view model constructor. Callers that already hold the values can
 * call newInstance directly and skip the providers.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.platform.uri.UriHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastSettingsViewModel_Factory implements Factory<BroadcastSettingsViewModel> {
  /**
   * Supplies the router, which comes first in every argument list. All ten fields keep the same
   * order as the constructor parameters.
   */
  private final Provider<BroadcastSettingsContract.Router> routerProvider;

  private final Provider<MessageUseCases.EditRoomSettings> editRoomSettingsUseCaseProvider;

  private final Provider<MessageUseCases.RemoveRoomAvatar> removeRoomAvatarProvider;

  /**
   * Holds the EditChatSettings use case, which becomes the fourth constructor argument. Matching
   * is by position and type, not by field name.
   */
  private final Provider<MessageUseCases.EditChatSettings> muteChatUseCaseProvider;

  private final Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider;

  private final Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider;

  /**
   * The media bucket service and the image uploader are both handed to the view model. This
   * factory reads neither of them until get is called.
   */
  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  /**
   * Read last, after the other nine providers, on each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BroadcastSettingsViewModel_Factory(
      Provider<BroadcastSettingsContract.Router> routerProvider,
      Provider<MessageUseCases.EditRoomSettings> editRoomSettingsUseCaseProvider,
      Provider<MessageUseCases.RemoveRoomAvatar> removeRoomAvatarProvider,
      Provider<MessageUseCases.EditChatSettings> muteChatUseCaseProvider,
      Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider,
      Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider, Provider<UriHandler> uriHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.editRoomSettingsUseCaseProvider = editRoomSettingsUseCaseProvider;
    this.removeRoomAvatarProvider = removeRoomAvatarProvider;
    this.muteChatUseCaseProvider = muteChatUseCaseProvider;
    this.explodeRoomUseCaseProvider = explodeRoomUseCaseProvider;
    this.leaveRoomUseCaseProvider = leaveRoomUseCaseProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BroadcastSettingsViewModel get() {
    return newInstance(routerProvider.get(), editRoomSettingsUseCaseProvider.get(), removeRoomAvatarProvider.get(), muteChatUseCaseProvider.get(), explodeRoomUseCaseProvider.get(), leaveRoomUseCaseProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), uriHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Each call makes a new factory wrapping the given providers. Nothing is cached between calls.
   */
  public static BroadcastSettingsViewModel_Factory create(
      Provider<BroadcastSettingsContract.Router> routerProvider,
      Provider<MessageUseCases.EditRoomSettings> editRoomSettingsUseCaseProvider,
      Provider<MessageUseCases.RemoveRoomAvatar> removeRoomAvatarProvider,
      Provider<MessageUseCases.EditChatSettings> muteChatUseCaseProvider,
      Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider,
      Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider, Provider<UriHandler> uriHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BroadcastSettingsViewModel_Factory(routerProvider, editRoomSettingsUseCaseProvider, removeRoomAvatarProvider, muteChatUseCaseProvider, explodeRoomUseCaseProvider, leaveRoomUseCaseProvider, mediaBucketServiceProvider, imageUploaderProvider, uriHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Values are forwarded positionally. Adding, removing or reordering a view model constructor
   * parameter means updating this signature, get, the constructor and create together.
   */
  public static BroadcastSettingsViewModel newInstance(BroadcastSettingsContract.Router router,
      MessageUseCases.EditRoomSettings editRoomSettingsUseCase,
      MessageUseCases.RemoveRoomAvatar removeRoomAvatar,
      MessageUseCases.EditChatSettings muteChatUseCase,
      MessageUseCases.ExplodeRoom explodeRoomUseCase,
      MessageUseCases.LeaveRoom leaveRoomUseCase, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, UriHandler uriHandler, SavedStateHandle savedStateHandle) {
    return new BroadcastSettingsViewModel(router, editRoomSettingsUseCase, removeRoomAvatar, muteChatUseCase, explodeRoomUseCase, leaveRoomUseCase, mediaBucketService, imageUploader, uriHandler, savedStateHandle);
  }
}
