/*
 * Builds ChannelPostViewModel instances from twenty-five dependency providers. The constructor, or
 * the static create that calls it, only stores the providers, and nothing is resolved until get()
 * runs. get() pulls one value from each of twenty-four providers and hands them to newInstance in
 * the view model's fixed constructor order. ShareUseCase is the one exception: its provider is
 * wrapped in a Lazy, so it is not consulted until the view model asks for it. newInstance can also
 * be called directly with values already resolved, skipping providers entirely.
 */
package app.dranevik.media_center.ui.channel_post;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.coreui.audio.MediaAudioDispatcher;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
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
 * Implements Dagger's Factory, so whatever holds this factory calls get() whenever it needs a
 * ChannelPostViewModel; no field keeps a built view model, so nothing is cached here and every
 * get() returns a new instance.
 */
public final class ChannelPostViewModel_Factory implements Factory<ChannelPostViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get(); none is called
   * before then, so creating or holding the factory resolves no dependency.
   */
  private final Provider<ChannelPostContract.Router> routerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AddMediaPostLikeUseCase> addMediaPostLikeUseCaseProvider;

  private final Provider<ViewMediaPostLikeUseCase> viewMediaPostLikeUseCaseProvider;

  /**
   * Supplies MediaCenterUseCase.BlogPostCompletion even though the field is named for user media;
   * it becomes the fifth argument, userMediaUseCase, of newInstance.
   */
  private final Provider<MediaCenterUseCase.BlogPostCompletion> userMediaUseCaseProvider;

  private final Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider;

  /**
   * Supplies MediaCenterUseCase.ChannelPostDetailById, passed to the view model as
   * postDetailUseCase, the seventh argument.
   */
  private final Provider<MediaCenterUseCase.ChannelPostDetailById> postDetailUseCaseProvider;

  private final Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider;

  private final Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider;

  private final Provider<MediaCenterUseCase.ViewComments> viewCommentsUseCaseProvider;

  private final Provider<MediaCenterUseCase.AddComments> addCommentsUseCaseProvider;

  private final Provider<MediaCenterUseCase.ReplayComments> replayCommentsUseCaseProvider;

  private final Provider<MediaCenterUseCase.EditComment> editCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.DeleteComment> deleteCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.EditReplyComment> editReplyCommentUseCaseProvider;

  private final Provider<MediaCenterUseCase.DeleteReplyComment> deleteReplyCommentUseCaseProvider;

  /**
   * Unlike every other field, this provider is never called directly in get(); it is wrapped in a
   * Lazy, so a ShareUseCase is only obtained when the view model first asks the Lazy for one.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ProfileSocketAPI> profileSocketAPIProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Like the other eagerly read providers, this one is asked again on every get(), so two view
   * models built by one factory each receive whatever it returns at their own construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; a
   * null provider is not rejected here and only fails later, with a NullPointerException, once
   * get() uses it.
   */
  public ChannelPostViewModel_Factory(Provider<ChannelPostContract.Router> routerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AddMediaPostLikeUseCase> addMediaPostLikeUseCaseProvider,
      Provider<ViewMediaPostLikeUseCase> viewMediaPostLikeUseCaseProvider,
      Provider<MediaCenterUseCase.BlogPostCompletion> userMediaUseCaseProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelPostDetailById> postDetailUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider,
      Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider,
      Provider<MediaCenterUseCase.ViewComments> viewCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.AddComments> addCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.ReplayComments> replayCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.EditComment> editCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteComment> deleteCommentUseCaseProvider,
      Provider<MediaCenterUseCase.EditReplyComment> editReplyCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteReplyComment> deleteReplyCommentUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Plain assignments in parameter order; adding a dependency means adding a field, a
    // constructor parameter and an assignment, then matching positions in create, get, newInstance
    // and the view model constructor.
    this.routerProvider = routerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.addMediaPostLikeUseCaseProvider = addMediaPostLikeUseCaseProvider;
    this.viewMediaPostLikeUseCaseProvider = viewMediaPostLikeUseCaseProvider;
    this.userMediaUseCaseProvider = userMediaUseCaseProvider;
    this.mediaCompletionUseCaseProvider = mediaCompletionUseCaseProvider;
    this.postDetailUseCaseProvider = postDetailUseCaseProvider;
    this.channelSettingUseCaseProvider = channelSettingUseCaseProvider;
    this.mediaAudioDispatcherProvider = mediaAudioDispatcherProvider;
    this.viewCommentsUseCaseProvider = viewCommentsUseCaseProvider;
    this.addCommentsUseCaseProvider = addCommentsUseCaseProvider;
    this.replayCommentsUseCaseProvider = replayCommentsUseCaseProvider;
    this.editCommentUseCaseProvider = editCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.editReplyCommentUseCaseProvider = editReplyCommentUseCaseProvider;
    this.deleteReplyCommentUseCaseProvider = deleteReplyCommentUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.profileSocketAPIProvider = profileSocketAPIProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelPostViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in this order and
    // an exception from any of them escapes before the view model is built. DoubleCheck.lazy wraps
    // the share provider in a Lazy that calls it at most once, on its first get(), and returns
    // that same ShareUseCase on later calls.
    return newInstance(routerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), addMediaPostLikeUseCaseProvider.get(), viewMediaPostLikeUseCaseProvider.get(), userMediaUseCaseProvider.get(), mediaCompletionUseCaseProvider.get(), postDetailUseCaseProvider.get(), channelSettingUseCaseProvider.get(), mediaAudioDispatcherProvider.get(), viewCommentsUseCaseProvider.get(), addCommentsUseCaseProvider.get(), replayCommentsUseCaseProvider.get(), editCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), editReplyCommentUseCaseProvider.get(), deleteReplyCommentUseCaseProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), profileSocketAPIProvider.get(), readProfileUseCaseProvider.get(), appSetupUseCaseProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it allocates a new factory on every call,
   * unlike the key factory that hands out one shared instance.
   */
  public static ChannelPostViewModel_Factory create(
      Provider<ChannelPostContract.Router> routerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AddMediaPostLikeUseCase> addMediaPostLikeUseCaseProvider,
      Provider<ViewMediaPostLikeUseCase> viewMediaPostLikeUseCaseProvider,
      Provider<MediaCenterUseCase.BlogPostCompletion> userMediaUseCaseProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelPostDetailById> postDetailUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider,
      Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider,
      Provider<MediaCenterUseCase.ViewComments> viewCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.AddComments> addCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.ReplayComments> replayCommentsUseCaseProvider,
      Provider<MediaCenterUseCase.EditComment> editCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteComment> deleteCommentUseCaseProvider,
      Provider<MediaCenterUseCase.EditReplyComment> editReplyCommentUseCaseProvider,
      Provider<MediaCenterUseCase.DeleteReplyComment> deleteReplyCommentUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ProfileSocketAPI> profileSocketAPIProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers through untouched and in the order the constructor expects.
    return new ChannelPostViewModel_Factory(routerProvider, mediaCenterRemoteRepositoryProvider, addMediaPostLikeUseCaseProvider, viewMediaPostLikeUseCaseProvider, userMediaUseCaseProvider, mediaCompletionUseCaseProvider, postDetailUseCaseProvider, channelSettingUseCaseProvider, mediaAudioDispatcherProvider, viewCommentsUseCaseProvider, addCommentsUseCaseProvider, replayCommentsUseCaseProvider, editCommentUseCaseProvider, deleteCommentUseCaseProvider, editReplyCommentUseCaseProvider, deleteReplyCommentUseCaseProvider, shareUseCaseProvider, profileSocketAPIProvider, readProfileUseCaseProvider, appSetupUseCaseProvider, appInfoSourceProvider, accountSourceProvider, appConfigProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved without touching any provider, so
   * a caller holding the dependencies can construct it directly; only the share use case must
   * still arrive as a Lazy.
   */
  public static ChannelPostViewModel newInstance(ChannelPostContract.Router router,
      MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AddMediaPostLikeUseCase addMediaPostLikeUseCase,
      ViewMediaPostLikeUseCase viewMediaPostLikeUseCase,
      MediaCenterUseCase.BlogPostCompletion userMediaUseCase,
      MediaCenterUseCase.MediaCompletion mediaCompletionUseCase,
      MediaCenterUseCase.ChannelPostDetailById postDetailUseCase,
      MediaCenterUseCase.ChannelSetting channelSettingUseCase,
      MediaAudioDispatcher mediaAudioDispatcher,
      MediaCenterUseCase.ViewComments viewCommentsUseCase,
      MediaCenterUseCase.AddComments addCommentsUseCase,
      MediaCenterUseCase.ReplayComments replayCommentsUseCase,
      MediaCenterUseCase.EditComment editCommentUseCase, MediaCenterUseCase.DeleteComment deleteCommentUseCase,
      MediaCenterUseCase.EditReplyComment editReplyCommentUseCase,
      MediaCenterUseCase.DeleteReplyComment deleteReplyCommentUseCase, Lazy<ShareUseCase> shareUseCase,
      ProfileSocketAPI profileSocketAPI, ReadProfileUseCase readProfileUseCase,
      AppSetupUseCase appSetupUseCase, AppInfoSource appInfoSource, AccountSource accountSource,
      AppConfig appConfig, CoroutineDispatchers dispatchers, SavedStateHandle savedStateHandle) {
    // Forwards every argument by position, so the ChannelPostViewModel constructor must accept
    // exactly these twenty-five parameters in this order, including the Lazy of ShareUseCase.
    return new ChannelPostViewModel(router, mediaCenterRemoteRepository, addMediaPostLikeUseCase, viewMediaPostLikeUseCase, userMediaUseCase, mediaCompletionUseCase, postDetailUseCase, channelSettingUseCase, mediaAudioDispatcher, viewCommentsUseCase, addCommentsUseCase, replayCommentsUseCase, editCommentUseCase, deleteCommentUseCase, editReplyCommentUseCase, deleteReplyCommentUseCase, shareUseCase, profileSocketAPI, readProfileUseCase, appSetupUseCase, appInfoSource, accountSource, appConfig, dispatchers, savedStateHandle);
  }
}
