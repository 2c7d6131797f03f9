/*
 * Builds HighlightPostViewModel instances for Dagger from twenty stored Providers and resolves
 * them only when get() is called. Fourteen dependencies are fetched immediately: the paging-source
 * factories, the post database, the repositories, the like, wall-filter, repost and profile-read
 * use cases, the account source, the dispatchers and the SavedStateHandle. The report, pin, block,
 * save, delete and share use cases are instead wrapped in DoubleCheck.lazy, so each is obtained on
 * its first use and then reused. The constructor and create() only store providers, and
 * newInstance() is the one call site of the view model constructor. The parameter order across the
 * constructor, create(), get() and newInstance() must stay aligned.
 */
package app.dranevik.highlight.ui.post;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository;
import app.dranevik.feature.highlight.usecase.PostPagingSource;
import app.dranevik.feature.highlight.usecase.cache.HighlightPostRepository;
import app.dranevik.feature.highlight.usecase.cache.PostDatabase;
import app.dranevik.feature.highlight.usecase.paging.PostsPagingSourceCompose;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightPostViewModel_Factory implements Factory<HighlightPostViewModel> {
  private final Provider<HighlightPostContract.Router> routerProvider;

  /**
   * Yields a PostPagingSource.Factory, and the view model receives that factory object, so this
   * class never builds a paging source itself.
   */
  private final Provider<PostPagingSource.Factory> postPagingSourceFactoryProvider;

  /**
   * Despite its name, this yields PostsPagingSourceCompose.Factory, which newInstance() receives
   * as postsPagingSourceComposeFactory.
   */
  private final Provider<PostsPagingSourceCompose.Factory> postsPagingSourceComposeProvider;

  private final Provider<PostDatabase> postDbProvider;

  private final Provider<HighlightRemoteRepository> highlightRemoteRepositoryProvider;

  private final Provider<HighlightPostRepository> repoProvider;

  private final Provider<PostUseCases.Like> likePostUseCaseProvider;

  private final Provider<WallFilterUseCase> wallFilterUseCaseProvider;

  /**
   * Supplies PostUseCases.UndoRepost; the name unoRepostUseCaseProvider is kept as-is through
   * create() and newInstance().
   */
  private final Provider<PostUseCases.UndoRepost> unoRepostUseCaseProvider;

  private final Provider<PostUseCases.Repost> repostUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * This is the first of six providers, ending with shareUseCaseProvider, that get() wraps in
   * DoubleCheck.lazy instead of resolving them.
   */
  private final Provider<PostUseCases.ReportPost> reportPostUseCaseProvider;

  private final Provider<PostUseCases.Pin> pinPostUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<PostUseCases.Save> savePostUseCaseProvider;

  private final Provider<PostUseCases.Delete> deletePostUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  /**
   * This field and the two after it are resolved eagerly in get(), like the first eleven fields.
   */
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores each provider unchanged and calls get() on none of them, so building the factory
   * constructs no dependency.
   */
  public HighlightPostViewModel_Factory(Provider<HighlightPostContract.Router> routerProvider,
      Provider<PostPagingSource.Factory> postPagingSourceFactoryProvider,
      Provider<PostsPagingSourceCompose.Factory> postsPagingSourceComposeProvider,
      Provider<PostDatabase> postDbProvider,
      Provider<HighlightRemoteRepository> highlightRemoteRepositoryProvider,
      Provider<HighlightPostRepository> repoProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<PostUseCases.UndoRepost> unoRepostUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.postPagingSourceFactoryProvider = postPagingSourceFactoryProvider;
    this.postsPagingSourceComposeProvider = postsPagingSourceComposeProvider;
    this.postDbProvider = postDbProvider;
    this.highlightRemoteRepositoryProvider = highlightRemoteRepositoryProvider;
    this.repoProvider = repoProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.wallFilterUseCaseProvider = wallFilterUseCaseProvider;
    this.unoRepostUseCaseProvider = unoRepostUseCaseProvider;
    this.repostUseCaseProvider = repostUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HighlightPostViewModel get() {
    // Each call resolves the fourteen eager providers again and creates six fresh DoubleCheck
    // wrappers, so Lazy caching belongs to one view model. For example, two get() calls give two
    // view models with separate Lazy<PostUseCases.Save> holders. Whether the eager instances are
    // shared depends on the scopes of their bindings.
    return newInstance(routerProvider.get(), postPagingSourceFactoryProvider.get(), postsPagingSourceComposeProvider.get(), postDbProvider.get(), highlightRemoteRepositoryProvider.get(), repoProvider.get(), likePostUseCaseProvider.get(), wallFilterUseCaseProvider.get(), unoRepostUseCaseProvider.get(), repostUseCaseProvider.get(), readProfileUseCaseProvider.get(), DoubleCheck.lazy(reportPostUseCaseProvider), DoubleCheck.lazy(pinPostUseCaseProvider), DoubleCheck.lazy(blockUserUseCaseProvider), DoubleCheck.lazy(savePostUseCaseProvider), DoubleCheck.lazy(deletePostUseCaseProvider), DoubleCheck.lazy(shareUseCaseProvider), accountSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor; it takes the same twenty providers in the same order
   * and resolves none of them.
   */
  public static HighlightPostViewModel_Factory create(
      Provider<HighlightPostContract.Router> routerProvider,
      Provider<PostPagingSource.Factory> postPagingSourceFactoryProvider,
      Provider<PostsPagingSourceCompose.Factory> postsPagingSourceComposeProvider,
      Provider<PostDatabase> postDbProvider,
      Provider<HighlightRemoteRepository> highlightRemoteRepositoryProvider,
      Provider<HighlightPostRepository> repoProvider,
      Provider<PostUseCases.Like> likePostUseCaseProvider,
      Provider<WallFilterUseCase> wallFilterUseCaseProvider,
      Provider<PostUseCases.UndoRepost> unoRepostUseCaseProvider,
      Provider<PostUseCases.Repost> repostUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<PostUseCases.ReportPost> reportPostUseCaseProvider,
      Provider<PostUseCases.Pin> pinPostUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<PostUseCases.Save> savePostUseCaseProvider,
      Provider<PostUseCases.Delete> deletePostUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HighlightPostViewModel_Factory(routerProvider, postPagingSourceFactoryProvider, postsPagingSourceComposeProvider, postDbProvider, highlightRemoteRepositoryProvider, repoProvider, likePostUseCaseProvider, wallFilterUseCaseProvider, unoRepostUseCaseProvider, repostUseCaseProvider, readProfileUseCaseProvider, reportPostUseCaseProvider, pinPostUseCaseProvider, blockUserUseCaseProvider, savePostUseCaseProvider, deletePostUseCaseProvider, shareUseCaseProvider, accountSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved, plus six Lazy handles, so the view model can be built
   * without any Provider. Its parameter list must track the HighlightPostViewModel constructor
   * exactly.
   */
  public static HighlightPostViewModel newInstance(HighlightPostContract.Router router,
      PostPagingSource.Factory postPagingSourceFactory,
      PostsPagingSourceCompose.Factory postsPagingSourceComposeFactory, PostDatabase postDb,
      HighlightRemoteRepository highlightRemoteRepository, HighlightPostRepository repo,
      PostUseCases.Like likePostUseCase, WallFilterUseCase wallFilterUseCase,
      PostUseCases.UndoRepost unoRepostUseCase, PostUseCases.Repost repostUseCase,
      ReadProfileUseCase readProfileUseCase, Lazy<PostUseCases.ReportPost> reportPostUseCase,
      Lazy<PostUseCases.Pin> pinPostUseCase, Lazy<BlockUserUseCase> blockUserUseCase,
      Lazy<PostUseCases.Save> savePostUseCase, Lazy<PostUseCases.Delete> deletePostUseCase,
      Lazy<ShareUseCase> shareUseCase, AccountSource accountSource,
      CoroutineDispatchers dispatchers, SavedStateHandle savedStateHandle) {
    return new HighlightPostViewModel(router, postPagingSourceFactory, postsPagingSourceComposeFactory, postDb, highlightRemoteRepository, repo, likePostUseCase, wallFilterUseCase, unoRepostUseCase, repostUseCase, readProfileUseCase, reportPostUseCase, pinPostUseCase, blockUserUseCase, savePostUseCase, deletePostUseCase, shareUseCase, accountSource, dispatchers, savedStateHandle);
  }
}
