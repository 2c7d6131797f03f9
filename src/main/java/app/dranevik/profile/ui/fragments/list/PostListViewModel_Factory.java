/*
 * Builds PostListViewModel instances for dependency injection from seventeen stored providers.
 * Each get call resolves six dependencies at once: the router, the UserAllMediaPagingMVI.Factory,
 * the wall filter, the dispatchers, the account source and the saved state. It wraps the other
 * eleven, which cover post actions, profile reading, sharing and user blocking, in Lazy objects.
 * Then it passes all seventeen by position to newInstance. No ViewModel is cached, so every get
 * call produces a new one.
 */
package app.dranevik.profile.ui.fragments.list;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.usecase.paging.UserAllMediaPagingMVI;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListViewModel_Factory implements Factory<PostListViewModel> {
  private final Provider<PostListContract.Router> routerProvider;

  /**
   * Supplies a UserAllMediaPagingMVI.Factory, and get passes that factory on unchanged; no paging
   * source is built in this class.
   */
  private final Provider<UserAllMediaPagingMVI.Factory> postsPagingSourceProvider;

  /**
   * get wraps each of the PostUseCases providers that follow in DoubleCheck.lazy, so none of these
   * use cases is requested until the ViewModel reads its Lazy.
   */
  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  private final Provider<PostUseCases.UndoRepost> undoRepostUseCaseProvider;

  /**
   * ReadProfileUseCase, ShareUseCase and BlockUserUseCase are deferred the same way, although they
   * are not PostUseCases members.
   */
  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * Holds the PostUseCases.LikedUsers provider. It is separate from likePostUseCaseProvider above,
   * which supplies PostUseCases.Like.
   */
  private final Provider<PostUseCases.LikedUsers> likePostUserCaseProvider;

  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  /**
   * One of the six providers called on every get instead of being deferred, so a WallFilterUseCase
   * is obtained each time a ViewModel is built.
   */
  private final Provider<WallFilterUseCase> wallFilterUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The argument order here must match create, newInstance and the PostListViewModel constructor,
   * because every hand-off is by position.
   */
  public PostListViewModel_Factory(Provider<PostListContract.Router> routerProvider,
      Provider<UserAllMediaPagingMVI.Factory> postsPagingSourceProvider,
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
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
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
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.wallFilterUseCaseProvider = wallFilterUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostListViewModel get() {
    // Arguments three through thirteen are Lazy wrappers. For example, if only the Like wrapper is
    // ever read, likePostUseCaseProvider is called exactly once and the other ten deferred
    // providers are never touched; that Lazy then returns its first result on every later get.
    return newInstance(routerProvider.get(), postsPagingSourceProvider.get(), DoubleCheck.lazy(pinPostUseCaseProvider), DoubleCheck.lazy(likePostUseCaseProvider), DoubleCheck.lazy(repostUseCaseProvider), DoubleCheck.lazy(savePostUseCaseProvider), DoubleCheck.lazy(deletePostUseCaseProvider), DoubleCheck.lazy(undoRepostUseCaseProvider), DoubleCheck.lazy(readProfileUseCaseProvider), DoubleCheck.lazy(likePostUserCaseProvider), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(shareUseCaseProvider), DoubleCheck.lazy(blockUserUseCaseProvider), wallFilterUseCaseProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores all seventeen providers without resolving any
   * of them.
   */
  public static PostListViewModel_Factory create(
      Provider<PostListContract.Router> routerProvider,
      Provider<UserAllMediaPagingMVI.Factory> postsPagingSourceProvider,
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
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostListViewModel_Factory(routerProvider, postsPagingSourceProvider, pinPostUseCaseProvider, likePostUseCaseProvider, repostUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, undoRepostUseCaseProvider, readProfileUseCaseProvider, likePostUserCaseProvider, reportPostUseCaseProvider, shareUseCaseProvider, blockUserUseCaseProvider, wallFilterUseCaseProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel straight from resolved values and caller-made Lazy wrappers, bypassing
   * every provider. get calls this after resolving its providers.
   */
  public static PostListViewModel newInstance(PostListContract.Router router,
      UserAllMediaPagingMVI.Factory postsPagingSource, Lazy<PostUseCases.Pin> pinPostUseCase,
      Lazy<PostUseCases.Like> likePostUseCase, Lazy<PostUseCases.Repost> repostUseCase,
      Lazy<PostUseCases.Save> savePostUseCase, Lazy<PostUseCases.Delete> deletePostUseCase,
      Lazy<PostUseCases.UndoRepost> undoRepostUseCase, Lazy<ReadProfileUseCase> readProfileUseCase,
      Lazy<PostUseCases.LikedUsers> likePostUserCase,
      Lazy<PostUseCases.ReportPost> reportPostUseCase, Lazy<ShareUseCase> shareUseCase,
      Lazy<BlockUserUseCase> blockUserUseCase, WallFilterUseCase wallFilterUseCase,
      CoroutineDispatchers dispatchers, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new PostListViewModel(router, postsPagingSource, pinPostUseCase, likePostUseCase, repostUseCase, savePostUseCase, deletePostUseCase, undoRepostUseCase, readProfileUseCase, likePostUserCase, reportPostUseCase, shareUseCase, blockUserUseCase, wallFilterUseCase, dispatchers, accountSource, savedStateHandle);
  }
}
