/*
 * Builds DirectChatViewModel instances for Dagger from twenty-nine javax.inject Providers, one per
 * constructor dependency. These cover routing, message and reaction use cases, media upload and
 * recording, a socket.io Socket, the Application and a SavedStateHandle. The constructor and
 * create only store the providers, and nothing is resolved until get. get pulls one value from
 * each provider and passes them to newInstance, which calls the view model constructor.
 * newInstance also works on its own when the caller already holds the dependencies, and calls to
 * get share no state, so every call yields a distinct view model.
 */
package app.dranevik.chats.ui.p2p;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.OpenChatTracker;
import app.dranevik.core.validation.MessageTextValidator;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.usecase.FavouriteEmojiProvider;
import app.dranevik.feature.chat.usecase.FetchUrlInfoUseCase;
import app.dranevik.feature.chat.usecase.LoadMessagesByRoomIdUseCase;
import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.chat.usecase.ReactionUseCases;
import app.dranevik.feature.chat.usecase.impl.DeleteMessageUseCaseImpl;
import app.dranevik.feature.chat.usecase.impl.ReportUseCaseImpl;
import app.dranevik.feature.chat.usecase.mapper.MessageMapper;
import app.dranevik.feature.chat.usecase.mapper.ReactionInstallMapper;
import app.dranevik.feature.profile.api.ProfileSocketAPI;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.media.VoiceRecorder;
import app.dranevik.platform.uri.UriHandler;
import app.dranevik.platform.video.VideoUploader;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class DirectChatViewModel_Factory implements Factory<DirectChatViewModel> {
  /**
   * Supplies the Cicerone Router. It is distinct by type from routerProvider below, which supplies
   * the screen-specific DirectChatContract.Router; the two take the first and second constructor
   * positions.
   */
  private final Provider<Router> coreRouterProvider;

  private final Provider<DirectChatContract.Router> routerProvider;

  private final Provider<MessageUseCases.ReadReceipt> readReceiptUseCaseProvider;

  private final Provider<MessageUseCases.SendMessage> sendMessageUseCaseProvider;

  private final Provider<MessageUseCases.Reply> replyUseCasesProvider;

  /**
   * Typed to the concrete ReportUseCaseImpl, as deleteMessageUseCaseImplProvider is to
   * DeleteMessageUseCaseImpl, so Dagger must be able to supply those exact classes. Changing
   * either type means updating the field, both static signatures and the get call together.
   */
  private final Provider<ReportUseCaseImpl> reportUseCaseImplProvider;

  private final Provider<MessageUseCases.Edit> editUseCaseProvider;

  private final Provider<MessageUseCases.Live> messageLiveUseCaseProvider;

  private final Provider<MessageRemoteRepository> messageRemoteRepositoryProvider;

  private final Provider<ReactionInstallMapper> reactionInstallMapperProvider;

  /**
   * Supplies a VoiceRecorder.Factory object, not a VoiceRecorder. Likewise
   * messageListUseCaseFactoryProvider supplies a LoadMessagesByRoomIdUseCase.Factory, so the view
   * model receives the factories themselves.
   */
  private final Provider<VoiceRecorder.Factory> voiceRecorderFactoryProvider;

  /**
   * The field name lacks the usual Provider suffix. It holds a Provider of FavouriteEmojiProvider,
   * and the matching newInstance parameter is named favouriteEmoji.
   */
  private final Provider<FavouriteEmojiProvider> favouriteEmojiProvider;

  private final Provider<LoadMessagesByRoomIdUseCase.Factory> messageListUseCaseFactoryProvider;

  private final Provider<DeleteMessageUseCaseImpl> deleteMessageUseCaseImplProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<MessageTextValidator> messageTextValidatorProvider;

  private final Provider<FetchUrlInfoUseCase> fetchUrlInfoUseCaseProvider;

  /**
   * Supplies ReactionUseCases.RemoveReactionsByMessageId, the only dependency drawn from
   * ReactionUseCases; reactionInstallMapperProvider supplies a mapper, not a use case.
   */
  private final Provider<ReactionUseCases.RemoveReactionsByMessageId> removeReactionUseCaseProvider;

  /**
   * Supplies MessageUseCases.RoomDetail under the name fetchRoomDetailById, the same name the
   * newInstance parameter uses.
   */
  private final Provider<MessageUseCases.RoomDetail> fetchRoomDetailByIdProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<VideoUploader> videoUploaderProvider;

  private final Provider<ProfileSocketAPI> profileSocketAPIProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  /**
   * Hands the view model a socket.io client Socket directly. Whether each get sees the same socket
   * or a new one depends on how this provider is bound.
   */
  private final Provider<Socket> socketProvider;

  private final Provider<OpenChatTracker> openChatTrackerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Supplies the Android Application object, whose lifetime is the whole process rather than any
   * one screen.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Like every other dependency, it is read fresh on each get; the factory stores no handle of its
   * own between calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores each provider without calling it, so creating the factory resolves nothing. A null
   * provider is not checked here and only fails with a NullPointerException when get reaches it.
   */
  public DirectChatViewModel_Factory(Provider<Router> coreRouterProvider,
      Provider<DirectChatContract.Router> routerProvider,
      Provider<MessageUseCases.ReadReceipt> readReceiptUseCaseProvider,
      Provider<MessageUseCases.SendMessage> sendMessageUseCaseProvider,
      Provider<MessageUseCases.Reply> replyUseCasesProvider,
      Provider<ReportUseCaseImpl> reportUseCaseImplProvider,
      Provider<MessageUseCases.Edit> editUseCaseProvider,
      Provider<MessageUseCases.Live> messageLiveUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<ReactionInstallMapper> reactionInstallMapperProvider,
      Provider<VoiceRecorder.Factory> voiceRecorderFactoryProvider,
      Provider<FavouriteEmojiProvider> favouriteEmojiProvider,
      Provider<LoadMessagesByRoomIdUseCase.Factory> messageListUseCaseFactoryProvider,
      Provider<DeleteMessageUseCaseImpl> deleteMessageUseCaseImplProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<MessageTextValidator> messageTextValidatorProvider,
      Provider<FetchUrlInfoUseCase> fetchUrlInfoUseCaseProvider,
      Provider<ReactionUseCases.RemoveReactionsByMessageId> removeReactionUseCaseProvider,
      Provider<MessageUseCases.RoomDetail> fetchRoomDetailByIdProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider, Provider<VideoUploader> videoUploaderProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider, Provider<UriHandler> uriHandlerProvider,
      Provider<Socket> socketProvider, Provider<OpenChatTracker> openChatTrackerProvider,
      Provider<AccountSource> accountSourceProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.coreRouterProvider = coreRouterProvider;
    this.routerProvider = routerProvider;
    this.readReceiptUseCaseProvider = readReceiptUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.replyUseCasesProvider = replyUseCasesProvider;
    this.reportUseCaseImplProvider = reportUseCaseImplProvider;
    this.editUseCaseProvider = editUseCaseProvider;
    this.messageLiveUseCaseProvider = messageLiveUseCaseProvider;
    this.messageRemoteRepositoryProvider = messageRemoteRepositoryProvider;
    this.reactionInstallMapperProvider = reactionInstallMapperProvider;
    this.voiceRecorderFactoryProvider = voiceRecorderFactoryProvider;
    this.favouriteEmojiProvider = favouriteEmojiProvider;
    this.messageListUseCaseFactoryProvider = messageListUseCaseFactoryProvider;
    this.deleteMessageUseCaseImplProvider = deleteMessageUseCaseImplProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.messageTextValidatorProvider = messageTextValidatorProvider;
    this.fetchUrlInfoUseCaseProvider = fetchUrlInfoUseCaseProvider;
    this.removeReactionUseCaseProvider = removeReactionUseCaseProvider;
    this.fetchRoomDetailByIdProvider = fetchRoomDetailByIdProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.videoUploaderProvider = videoUploaderProvider;
    this.profileSocketAPIProvider = profileSocketAPIProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.socketProvider = socketProvider;
    this.openChatTrackerProvider = openChatTrackerProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all twenty-nine providers left to right in argument order, then builds one new view
   * model. A provider that throws stops the call there: the providers before it have already run,
   * those after it never run, and no view model is returned.
   */
  @Override
  public DirectChatViewModel get() {
    return newInstance(coreRouterProvider.get(), routerProvider.get(), readReceiptUseCaseProvider.get(), sendMessageUseCaseProvider.get(), replyUseCasesProvider.get(), reportUseCaseImplProvider.get(), editUseCaseProvider.get(), messageLiveUseCaseProvider.get(), messageRemoteRepositoryProvider.get(), reactionInstallMapperProvider.get(), voiceRecorderFactoryProvider.get(), favouriteEmojiProvider.get(), messageListUseCaseFactoryProvider.get(), deleteMessageUseCaseImplProvider.get(), messageMapperProvider.get(), messageTextValidatorProvider.get(), fetchUrlInfoUseCaseProvider.get(), removeReactionUseCaseProvider.get(), fetchRoomDetailByIdProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), videoUploaderProvider.get(), profileSocketAPIProvider.get(), uriHandlerProvider.get(), socketProvider.get(), openChatTrackerProvider.get(), accountSourceProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order.
   */
  public static DirectChatViewModel_Factory create(Provider<Router> coreRouterProvider,
      Provider<DirectChatContract.Router> routerProvider,
      Provider<MessageUseCases.ReadReceipt> readReceiptUseCaseProvider,
      Provider<MessageUseCases.SendMessage> sendMessageUseCaseProvider,
      Provider<MessageUseCases.Reply> replyUseCasesProvider,
      Provider<ReportUseCaseImpl> reportUseCaseImplProvider,
      Provider<MessageUseCases.Edit> editUseCaseProvider,
      Provider<MessageUseCases.Live> messageLiveUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<ReactionInstallMapper> reactionInstallMapperProvider,
      Provider<VoiceRecorder.Factory> voiceRecorderFactoryProvider,
      Provider<FavouriteEmojiProvider> favouriteEmojiProvider,
      Provider<LoadMessagesByRoomIdUseCase.Factory> messageListUseCaseFactoryProvider,
      Provider<DeleteMessageUseCaseImpl> deleteMessageUseCaseImplProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<MessageTextValidator> messageTextValidatorProvider,
      Provider<FetchUrlInfoUseCase> fetchUrlInfoUseCaseProvider,
      Provider<ReactionUseCases.RemoveReactionsByMessageId> removeReactionUseCaseProvider,
      Provider<MessageUseCases.RoomDetail> fetchRoomDetailByIdProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider, Provider<VideoUploader> videoUploaderProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider, Provider<UriHandler> uriHandlerProvider,
      Provider<Socket> socketProvider, Provider<OpenChatTracker> openChatTrackerProvider,
      Provider<AccountSource> accountSourceProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DirectChatViewModel_Factory(coreRouterProvider, routerProvider, readReceiptUseCaseProvider, sendMessageUseCaseProvider, replyUseCasesProvider, reportUseCaseImplProvider, editUseCaseProvider, messageLiveUseCaseProvider, messageRemoteRepositoryProvider, reactionInstallMapperProvider, voiceRecorderFactoryProvider, favouriteEmojiProvider, messageListUseCaseFactoryProvider, deleteMessageUseCaseImplProvider, messageMapperProvider, messageTextValidatorProvider, fetchUrlInfoUseCaseProvider, removeReactionUseCaseProvider, fetchRoomDetailByIdProvider, mediaBucketServiceProvider, imageUploaderProvider, videoUploaderProvider, profileSocketAPIProvider, uriHandlerProvider, socketProvider, openChatTrackerProvider, accountSourceProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Creates a view model straight from resolved dependencies, so a caller holding instances can
   * skip the providers entirely.
   */
  public static DirectChatViewModel newInstance(Router coreRouter,
      DirectChatContract.Router router, MessageUseCases.ReadReceipt readReceiptUseCase,
      MessageUseCases.SendMessage sendMessageUseCase, MessageUseCases.Reply replyUseCases,
      ReportUseCaseImpl reportUseCaseImpl, MessageUseCases.Edit editUseCase,
      MessageUseCases.Live messageLiveUseCase, MessageRemoteRepository messageRemoteRepository,
      ReactionInstallMapper reactionInstallMapper, VoiceRecorder.Factory voiceRecorderFactory,
      FavouriteEmojiProvider favouriteEmoji,
      LoadMessagesByRoomIdUseCase.Factory messageListUseCaseFactory,
      DeleteMessageUseCaseImpl deleteMessageUseCaseImpl, MessageMapper messageMapper,
      MessageTextValidator messageTextValidator, FetchUrlInfoUseCase fetchUrlInfoUseCase,
      ReactionUseCases.RemoveReactionsByMessageId removeReactionUseCase,
      MessageUseCases.RoomDetail fetchRoomDetailById, MediaBucketService mediaBucketService,
      ImageUploader imageUploader, VideoUploader videoUploader, ProfileSocketAPI profileSocketAPI,
      UriHandler uriHandler, Socket socket, OpenChatTracker openChatTracker,
      AccountSource accountSource, Application application, SavedStateHandle savedStateHandle) {
    // Arguments go by position, so this order must match DirectChatViewModel's constructor. create
    // forwards to the factory constructor and get forwards to newInstance the same way, so a
    // dependency that is added or removed must sit at the same position in all of them.
    return new DirectChatViewModel(coreRouter, router, readReceiptUseCase, sendMessageUseCase, replyUseCases, reportUseCaseImpl, editUseCase, messageLiveUseCase, messageRemoteRepository, reactionInstallMapper, voiceRecorderFactory, favouriteEmoji, messageListUseCaseFactory, deleteMessageUseCaseImpl, messageMapper, messageTextValidator, fetchUrlInfoUseCase, removeReactionUseCase, fetchRoomDetailById, mediaBucketService, imageUploader, videoUploader, profileSocketAPI, uriHandler, socket, openChatTracker, accountSource, application, savedStateHandle);
  }
}
