/*
 * Builds ChannelViewModel instances for Dagger: the constructor, or the static create, stores one
 * javax.inject Provider per dependency. Each get() call pulls a value from those providers and
 * hands them to newInstance, which calls the ChannelViewModel constructor. ShareUseCase is the one
 * dependency not pulled at once; it is wrapped in a dagger Lazy, so its provider is consulted only
 * when the view model first asks for it. The factory holds no state besides the providers, so it
 * can be called any number of times. Whether two view models share a dependency is decided by each
 * provider, not here.
 */
package app.dranevik.media_center.ui.channel;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.coreui.audio.MediaAudioDispatcher;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterWhiteLabelSocketAPI;
import app.dranevik.feature.media.center.usecase.mapper.AddMediaPostLikeUseCase;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;
import app.dranevik.feature.media.center.usecase.mapper.ViewMediaPostLikeUseCase;
import app.dranevik.feature.profile.api.ProfileSocketAPI;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph use this class as a Provider of ChannelViewModel.
 * No view model is cached between calls, so each get() builds a new one.
 */
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get() resolves its dependencies at
   * that moment. None of them is called before get() runs.
   */
  private final Provider<ChannelContract.Router> routerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider;

  private final Provider<AddMediaPostLikeUseCase> addMediaPostLikeUseCaseProvider;

  private final Provider<ViewMediaPostLikeUseCase> viewMediaPostLikeUseCaseProvider;

  private final Provider<MediaCenterUseCase.ViewComments> viewCommentsUseCaseProvider;

  private final Provider<MediaCenterUseCase.ChannelMedia> channelMediaUseCaseProvider;

  private final Provider<MediaCenterUseCase.AddComments> addCommentsUseCaseProvider;

  private final Provider<MediaCenterUseCase.EditComment> editCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.DeleteComment> deleteCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.EditReplyComment> editReplyCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.DeleteReplyComment> deleteReplyCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.ReplayComments> replayCommentsUseCaseProvider;

  private final Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider;

  private final Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider;

  private final Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider;

  /**
   * Unlike every other provider field, this one is never called directly in get(). It is passed to
   * DoubleCheck.lazy, so ShareUseCase is created only when the view model calls get() on the Lazy.
   * That first result is then reused by the same Lazy.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ProfileSocketAPI> profileSocketAPIProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<MediaCenterWhiteLabelSocketAPI> whitelabelSocketProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Last in every argument list, matching its place as the final ChannelViewModel constructor
   * parameter. It is resolved afresh on each get() like the others.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores all 26 providers without calling or null-checking them, so a null provider is only
   * noticed once get() runs. The parameter order is the same as in create and newInstance, and
   * callers must keep to it, because the order is positional.
   */
  public ChannelViewModel_Factory(Provider<ChannelContract.Router> routerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider,
      Provider<AddMediaPostLikeUseCase> addMediaPostLikeUseCaseProvider,
      Provider<ViewMediaPostLikeUseCase> viewMediaPostLikeUseCaseProvider,
      Provider<MediaCenterUseCase.ViewComments> viewCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelMedia> channelMediaUseCaseProvider,
      Provider<MediaCenterUseCase.AddComments> addCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.EditComment> editCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteComment> deleteCommentUseCaseProvider,
      Provider<MediaCenterUseCase.EditReplyComment> editReplyCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteReplyComment> deleteReplyCommentUseCaseProvider,
      Provider<MediaCenterUseCase.ReplayComments> replayCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<MediaCenterWhiteLabelSocketAPI> whitelabelSocketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.channelSettingUseCaseProvider = channelSettingUseCaseProvider;
    this.addMediaPostLikeUseCaseProvider = addMediaPostLikeUseCaseProvider;
    this.viewMediaPostLikeUseCaseProvider = viewMediaPostLikeUseCaseProvider;
    this.viewCommentsUseCaseProvider = viewCommentsUseCaseProvider;
    this.channelMediaUseCaseProvider = channelMediaUseCaseProvider;
    this.addCommentsUseCaseProvider = addCommentsUseCaseProvider;
    this.editCommentUseCaseProvider = editCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.editReplyCommentUseCaseProvider = editReplyCommentUseCaseProvider;
    this.deleteReplyCommentUseCaseProvider = deleteReplyCommentUseCaseProvider;
    this.replayCommentsUseCaseProvider = replayCommentsUseCaseProvider;
    this.channelDetailByIdUseCaseProvider = channelDetailByIdUseCaseProvider;
    this.mediaCompletionUseCaseProvider = mediaCompletionUseCaseProvider;
    this.mediaAudioDispatcherProvider = mediaAudioDispatcherProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.profileSocketAPIProvider = profileSocketAPIProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.whitelabelSocketProvider = whitelabelSocketProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Java evaluates arguments left to right, so the providers run in parameter order. If one
    // throws, the later ones are not called and no view model is built. Each call yields a new
    // ChannelViewModel: two calls give two distinct view models. They may still hold the same
    // dependency object if that provider returns it both times.
    return newInstance(routerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), channelSettingUseCaseProvider.get(), addMediaPostLikeUseCaseProvider.get(), viewMediaPostLikeUseCaseProvider.get(), viewCommentsUseCaseProvider.get(), channelMediaUseCaseProvider.get(), addCommentsUseCaseProvider.get(), editCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), editReplyCommentUseCaseProvider.get(), deleteReplyCommentUseCaseProvider.get(), replayCommentsUseCaseProvider.get(), channelDetailByIdUseCaseProvider.get(), mediaCompletionUseCaseProvider.get(), mediaAudioDispatcherProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), profileSocketAPIProvider.get(), readProfileUseCaseProvider.get(), appSetupUseCaseProvider.get(), whitelabelSocketProvider.get(), dispatchersProvider.get(), appInfoSourceProvider.get(), appConfigProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same 26 providers in the same order.
   * It returns a new factory on each call rather than reusing one.
   */
  public static ChannelViewModel_Factory create(
      Provider<ChannelContract.Router> routerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider,
      Provider<AddMediaPostLikeUseCase> addMediaPostLikeUseCaseProvider,
      Provider<ViewMediaPostLikeUseCase> viewMediaPostLikeUseCaseProvider,
      Provider<MediaCenterUseCase.ViewComments> viewCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelMedia> channelMediaUseCaseProvider,
      Provider<MediaCenterUseCase.AddComments> addCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.EditComment> editCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteComment> deleteCommentUseCaseProvider,
      Provider<MediaCenterUseCase.EditReplyComment> editReplyCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteReplyComment> deleteReplyCommentUseCaseProvider,
      Provider<MediaCenterUseCase.ReplayComments> replayCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<MediaCenterWhiteLabelSocketAPI> whitelabelSocketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChannelViewModel_Factory(routerProvider, mediaCenterRemoteRepositoryProvider, channelSettingUseCaseProvider, addMediaPostLikeUseCaseProvider, viewMediaPostLikeUseCaseProvider, viewCommentsUseCaseProvider, channelMediaUseCaseProvider, addCommentsUseCaseProvider, editCommentUseCaseProvider, deleteCommentUseCaseProvider, editReplyCommentUseCaseProvider, deleteReplyCommentUseCaseProvider, replayCommentsUseCaseProvider, channelDetailByIdUseCaseProvider, mediaCompletionUseCaseProvider, mediaAudioDispatcherProvider, shareUseCaseProvider, profileSocketAPIProvider, readProfileUseCaseProvider, appSetupUseCaseProvider, whitelabelSocketProvider, dispatchersProvider, appInfoSourceProvider, appConfigProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved, except shareUseCase, which stays a Lazy, and
   * calls the ChannelViewModel constructor directly. get() funnels through here, and it can also
   * be called on its own to build a view model without any providers.
   */
  public static ChannelViewModel newInstance(ChannelContract.Router router,
      MediaCenterRemoteRepository mediaCenterRemoteRepository,
      MediaCenterUseCase.ChannelSetting channelSettingUseCase,
      AddMediaPostLikeUseCase addMediaPostLikeUseCase,
      ViewMediaPostLikeUseCase viewMediaPostLikeUseCase,
      MediaCenterUseCase.ViewComments viewCommentsUseCase,
      MediaCenterUseCase.ChannelMedia channelMediaUseCase,
      MediaCenterUseCase.AddComments addCommentsUseCase,
      MediaCenterUseCase.EditComment editCommentUseCase,
      MediaCenterUseCase.DeleteComment deleteCommentUseCase,
      MediaCenterUseCase.EditReplyComment editReplyCommentUseCase,
      MediaCenterUseCase.DeleteReplyComment deleteReplyCommentUseCase,
      MediaCenterUseCase.ReplayComments replayCommentsUseCase,
      MediaCenterUseCase.ChannelDetailById channelDetailByIdUseCase,
      MediaCenterUseCase.MediaCompletion mediaCompletionUseCase,
      MediaAudioDispatcher mediaAudioDispatcher, Lazy<ShareUseCase> shareUseCase,
      ProfileSocketAPI profileSocketAPI, ReadProfileUseCase readProfileUseCase,
      AppSetupUseCase appSetupUseCase, MediaCenterWhiteLabelSocketAPI whitelabelSocket,
      CoroutineDispatchers dispatchers, AppInfoSource appInfoSource, AppConfig appConfig,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    // The argument order here must follow the ChannelViewModel constructor's parameter order one
    // for one.
    return new ChannelViewModel(router, mediaCenterRemoteRepository, channelSettingUseCase, addMediaPostLikeUseCase, viewMediaPostLikeUseCase, viewCommentsUseCase, channelMediaUseCase, addCommentsUseCase, editCommentUseCase, deleteCommentUseCase, editReplyCommentUseCase, deleteReplyCommentUseCase, replayCommentsUseCase, channelDetailByIdUseCase, mediaCompletionUseCase, mediaAudioDispatcher, shareUseCase, profileSocketAPI, readProfileUseCase, appSetupUseCase, whitelabelSocket, dispatchers, appInfoSource, appConfig, accountSource, savedStateHandle);
  }
}
