/*
 * Builds MentionsViewModel instances from seventeen providers covering a router, a posts
 * paging-source factory, post actions such as pin, like, repost, save, delete and undo-repost,
 * profile reading, sharing, wall filtering, account, dispatchers, live events and saved state. The
 * constructor or the static create method stores the providers, and each call to get resolves them
 * and forwards the values to newInstance, which invokes the view model constructor. The
 * liked-users, report and share use cases are passed as Lazy wrappers and are built only when the
 * view model first asks for them; all other dependencies are resolved as the view model is
 * created.
 */
package app.dranevik.profile.ui.fragments.mentions;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.activity.wall.usecase.impl.UserPostsPagingSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionsViewModel_Factory implements Factory<MentionsViewModel> {
  /**
   * Resolved on every get, like every non-Lazy dependency, so each new view model receives
   * whatever instance the router binding yields at that moment.
   */
  private final Provider<MentionsContract.Router> routerProvider;

  /**
   * Supplies a UserPostsPagingSource.Factory, not a paging source; newInstance names the same
   * factory parameter postsPagingSource.
   */
  private final Provider<UserPostsPagingSource.Factory> postsPagingSourceProvider;

  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  private final Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * Despite its name this field supplies PostUseCases.LikedUsers, not the like action, which comes
   * from likePostUseCaseProvider.
   */
  private final Provider<PostUseCases.LikedUsers> likePostUserCaseProvider;

  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<WallFilterUseCase> wallFilterUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserLiveEventListener> userLiveEventListenerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores all seventeen providers without calling any of them, so constructing the factory never
   * builds a dependency.
   */
  public MentionsViewModel_Factory(Provider<MentionsContract.Router> routerProvider,
      Provider<UserPostsPagingSource.Factory> postsPagingSourceProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likePostUserCaseProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.postsPagingSourceProvider = postsPagingSourceProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.repostUseCaseProvider = repostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.undoRepostUseCaseProvider = undoRepostUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.likePostUserCaseProvider = likePostUserCaseProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.wallFilterUseCaseProvider = wallFilterUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userLiveEventListenerProvider = userLiveEventListenerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves fourteen providers eagerly and wraps the other three in DoubleCheck.lazy,
   * producing a new MentionsViewModel with its own Lazy wrappers; view models built by successive
   * calls never share a cached lazy value from here.
   */
  @Override
  public MentionsViewModel get() {
    // Arguments follow newInstance's order exactly; the post actions are distinct nested types, so
    // mixing two of them up fails to compile rather than silently swapping actions. Each
    // DoubleCheck.lazy wrapper calls its provider at most once, on first get from any thread, then
    // returns the cached value.
    return newInstance(routerProvider.get(), postsPagingSourceProvider.get(), pinPostUseCaseProvider.get(), likePostUseCaseProvider.get(), repostUseCaseProvider.get(), savePostUseCaseProvider.get(), deletePostUseCaseProvider.get(), undoRepostUseCaseProvider.get(), readProfileUseCaseProvider.get(), DoubleCheck.lazy(likePostUserCaseProvider), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(shareUseCaseProvider), wallFilterUseCaseProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), userLiveEventListenerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory per call; like the
   * constructor it resolves nothing.
   */
  public static MentionsViewModel_Factory create(Provider<MentionsContract.Router> routerProvider,
      Provider<UserPostsPagingSource.Factory> postsPagingSourceProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<PostUseCases.LikedUsers> likePostUserCaseProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserLiveEventListener> userLiveEventListenerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MentionsViewModel_Factory(routerProvider, postsPagingSourceProvider, pinPostUseCaseProvider, likePostUseCaseProvider, repostUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, undoRepostUseCaseProvider, readProfileUseCaseProvider, likePostUserCaseProvider, reportPostUseCaseProvider, shareUseCaseProvider, wallFilterUseCaseProvider, accountSourceProvider, dispatchersProvider, userLiveEventListenerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already-resolved values, letting callers supply their own Lazy
   * wrappers; it adds no null checks, so whatever is passed reaches the MentionsViewModel
   * constructor as given.
   */
  public static MentionsViewModel newInstance(MentionsContract.Router router,
      UserPostsPagingSource.Factory postsPagingSource, PostUseCases.Pin pinPostUseCase,
      PostUseCases.Like likePostUseCase, PostUseCases.Repost repostUseCase,
      PostUseCases.Save savePostUseCase, PostUseCases.Delete deletePostUseCase,
      PostUseCases.UndoRepost undoRepostUseCase, ReadProfileUseCase readProfileUseCase,
      Lazy<PostUseCases.LikedUsers> likePostUserCase,
      Lazy<PostUseCases.ReportPost> reportPostUseCase, Lazy<ShareUseCase> shareUseCase,
      WallFilterUseCase wallFilterUseCase, AccountSource accountSource,
      CoroutineDispatchers dispatchers, UserLiveEventListener userLiveEventListener,
      SavedStateHandle savedStateHandle) {
    return new MentionsViewModel(router, postsPagingSource, pinPostUseCase, likePostUseCase, repostUseCase, savePostUseCase, deletePostUseCase, undoRepostUseCase, readProfileUseCase, likePostUserCase, reportPostUseCase, shareUseCase, wallFilterUseCase, accountSource, dispatchers, userLiveEventListener, savedStateHandle);
  }
}
