/*
 * Creates ShareVm instances from ten providers. get resolves seven dependencies eagerly but wraps
 * the share, bookmark-check and bookmark-uncheck use cases in DoubleCheck.lazy, so those three are
 * only created when ShareVm first asks for them and are then reused for that view model. Values
 * flow from the providers through get into newInstance and straight into the ShareVm constructor
 * in the same argument order.
 */
package app.dranevik.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.usecase.mapper.RoomMapper;
import app.dranevik.feature.profile.usecase.BookmarkCheckUseCase;
import app.dranevik.feature.profile.usecase.BookmarkUncheckUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.network.ResponseHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareVm_Factory implements Factory<ShareVm> {
  /**
   * Router from ShareContract; read fresh on every get.
   */
  private final Provider<ShareContract.Router> routerProvider;

  /**
   * Never called directly in get; it is only handed to DoubleCheck.lazy, so ShareUseCase
   * construction waits until the view model asks for it.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<BookmarkCheckUseCase> bookmarkCheckUseCaseProvider;

  private final Provider<BookmarkUncheckUseCase> bookmarkUncheckUseCaseProvider;

  private final Provider<MessageRemoteRepository> messageRemoteRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<RoomMapper> roomMapperProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Each ShareVm receives whatever handle this provider returns at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public ShareVm_Factory(Provider<ShareContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<BookmarkCheckUseCase> bookmarkCheckUseCaseProvider,
      Provider<BookmarkUncheckUseCase> bookmarkUncheckUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<RoomMapper> roomMapperProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.bookmarkCheckUseCaseProvider = bookmarkCheckUseCaseProvider;
    this.bookmarkUncheckUseCaseProvider = bookmarkUncheckUseCaseProvider;
    this.messageRemoteRepositoryProvider = messageRemoteRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.roomMapperProvider = roomMapperProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShareVm get() {
    // Arguments must match the ShareVm constructor positions. A new DoubleCheck wrapper is made on
    // every call, so two ShareVm instances never share a Lazy handle, and each may get its own use
    // case unless the provider caches. For example, if a ShareVm only ever reads the
    // bookmark-check use case, the share and uncheck providers are never invoked. Eager providers
    // run left to right, so an exception from one skips the rest.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), DoubleCheck.lazy(bookmarkCheckUseCaseProvider), DoubleCheck.lazy(bookmarkUncheckUseCaseProvider), messageRemoteRepositoryProvider.get(), dispatchersProvider.get(), responseHandlerProvider.get(), roomMapperProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor; returns a new factory each time.
   */
  public static ShareVm_Factory create(Provider<ShareContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<BookmarkCheckUseCase> bookmarkCheckUseCaseProvider,
      Provider<BookmarkUncheckUseCase> bookmarkUncheckUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<RoomMapper> roomMapperProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShareVm_Factory(routerProvider, shareUseCaseProvider, bookmarkCheckUseCaseProvider, bookmarkUncheckUseCaseProvider, messageRemoteRepositoryProvider, dispatchersProvider, responseHandlerProvider, roomMapperProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Returns an instance of {@link ShareVm} directly, without performing dependency injection.
   */
  public static ShareVm newInstance(ShareContract.Router router, Lazy<ShareUseCase> shareUseCase,
      Lazy<BookmarkCheckUseCase> bookmarkCheckUseCase,
      Lazy<BookmarkUncheckUseCase> bookmarkUncheckUseCase,
      MessageRemoteRepository messageRemoteRepository, CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, RoomMapper roomMapper, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    // Passes the Lazy handles through unchanged; a direct caller of newInstance must supply its
    // own Lazy wrappers, since no injection happens here.
    return new ShareVm(router, shareUseCase, bookmarkCheckUseCase, bookmarkUncheckUseCase, messageRemoteRepository, dispatchers, responseHandler, roomMapper, accountSource, savedStateHandle);
  }
}
