/*
 * Builds DiscoverPostViewModel instances from nineteen providers, handed over in three forms.
 * get() resolves eight dependencies immediately: the router, live-event listener, dispatchers,
 * account source, whitelabel, profile and wall-filter use cases, and the SavedStateHandle. It
 * wraps the ten post-action use cases (report, block, share, pin, like, liked users, repost, save,
 * delete, undo repost) in DoubleCheck.lazy, so each is created only when the view model first asks
 * for it. It forwards the paging-source Provider itself, so the view model can call get() on it
 * later, even more than once. newInstance then passes everything to the constructor in that exact
 * order.
 */
package app.dranevik.discover.ui.fragments.list;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.PostsDiscoverPagingSource;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPostViewModel_Factory implements Factory<DiscoverPostViewModel> {
  private final Provider<DiscoverPostContract.Router> routerProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  /**
   * This provider and the nine after it, through undoRepostUseCaseProvider, are never called
   * inside get(). They are only wrapped as Lazy values, so a failing binding shows up when the
   * view model first calls get() on that Lazy, not when the view model is created.
   */
  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  /**
   * Holds PostUseCases.LikedUsers, not Like. It is the eighth argument of newInstance, directly
   * after the Like use case.
   */
  private final Provider<PostUseCases.LikedUsers> likePostUserCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  private final Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider;

  /**
   * The only provider passed through unresolved, so the view model, not this factory, decides when
   * and how often to obtain a PostsDiscoverPagingSource.
   */
  private final Provider<PostsDiscoverPagingSource> postDiscoverPagingSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<WallFilterUseCase> wallFilterUseCaeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores all nineteen providers without calling any of them, so building the factory constructs
   * no use case.
   */
  public DiscoverPostViewModel_Factory(Provider<DiscoverPostContract.Router> routerProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider, Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likePostUserCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<PostsDiscoverPagingSource> postDiscoverPagingSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.likePostUserCaseProvider = likePostUserCaseProvider;
    this.repostUseCaseProvider = repostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.undoRepostUseCaseProvider = undoRepostUseCaseProvider;
    this.postDiscoverPagingSourceProvider = postDiscoverPagingSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.discoverSettingsProvider = discoverSettingsProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.wallFilterUseCaeProvider = wallFilterUseCaeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DiscoverPostViewModel get() {
    // DoubleCheck.lazy makes the first Lazy.get() call the wrapped provider and cache the result;
    // later calls return that cached object. For example, if the user never reports a post,
    // PostUseCases.ReportPost is never constructed for this view model. The cache is filled under
    // double-checked locking, so concurrent first calls still produce one instance. Each
    // argument's form must match the newInstance parameter: a plain value, a Lazy, or the
    // Provider.
    return newInstance(routerProvider.get(), userLiveEventListenerProvider.get(), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(blockUserUseCaseProvider), DoubleCheck.lazy(shareUseCaseProvider), DoubleCheck.lazy(pinPostUseCaseProvider), DoubleCheck.lazy(likePostUseCaseProvider), DoubleCheck.lazy(likePostUserCaseProvider), DoubleCheck.lazy(repostUseCaseProvider), DoubleCheck.lazy(savePostUseCaseProvider), DoubleCheck.lazy(deletePostUseCaseProvider), DoubleCheck.lazy(undoRepostUseCaseProvider), postDiscoverPagingSourceProvider, dispatchersProvider.get(), accountSourceProvider.get(), discoverSettingsProvider.get(), readProfileUseCaseProvider.get(), wallFilterUseCaeProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nineteen providers; each call returns a
   * new factory.
   */
  public static DiscoverPostViewModel_Factory create(
      Provider<DiscoverPostContract.Router> routerProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider, Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likePostUserCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<PostsDiscoverPagingSource> postDiscoverPagingSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<DiscoverWhitelabelUseCase> discoverSettingsProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverPostViewModel_Factory(routerProvider, userLiveEventListenerProvider, reportPostUseCaseProvider, blockUserUseCaseProvider, shareUseCaseProvider, pinPostUseCaseProvider, likePostUseCaseProvider, likePostUserCaseProvider, repostUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, undoRepostUseCaseProvider, postDiscoverPagingSourceProvider, dispatchersProvider, accountSourceProvider, discoverSettingsProvider, readProfileUseCaseProvider, wallFilterUseCaeProvider, savedStateHandleProvider);
  }

  /**
   * Takes the ten use cases already wrapped in Lazy and the paging source as a Provider, so a
   * caller outside Dagger must build those wrappers itself. Passing the wrappers is what keeps
   * creation deferred.
   */
  public static DiscoverPostViewModel newInstance(DiscoverPostContract.Router router,
      UserLiveEventListener userLiveEventListener,
      Lazy<PostUseCases.ReportPost> reportPostUseCase,
      Lazy<BlockUserUseCase> blockUserUseCase, Lazy<ShareUseCase> shareUseCase,
      Lazy<PostUseCases.Pin> pinPostUseCase, Lazy<PostUseCases.Like> likePostUseCase,
      Lazy<PostUseCases.LikedUsers> likePostUserCase, Lazy<PostUseCases.Repost> repostUseCase,
      Lazy<PostUseCases.Save> savePostUseCase, Lazy<PostUseCases.Delete> deletePostUseCase,
      Lazy<PostUseCases.UndoRepost> undoRepostUseCase,
      Provider<PostsDiscoverPagingSource> postDiscoverPagingSource,
      CoroutineDispatchers dispatchers, AccountSource source, DiscoverWhitelabelUseCase dwuc,
      ReadProfileUseCase rpuc, WallFilterUseCase wfuc, SavedStateHandle handle) {
    return new DiscoverPostViewModel(router, userLiveEventListener, reportPostUseCase, blockUserUseCase, shareUseCase, pinPostUseCase, likePostUseCase, likePostUserCase, repostUseCase, savePostUseCase, deletePostUseCase, undoRepostUseCase, postDiscoverPagingSource, dispatchers, source, dwuc, rpuc, wfuc, handle);
  }
}
