/*
 * Creates ChatSelectionVm objects for Dagger. The constructor stores six providers. Each get()
 * call asks them for values and passes the results to newInstance, which calls the view model's
 * constructor in the same argument order. The share use case is the one exception: it is handed
 * over as a Lazy made by DoubleCheck.lazy. Its provider is first queried only when the view model
 * calls get() on that Lazy, and the first result is reused after that. create is the static way to
 * build this factory from its providers.
 */
package app.dranevik.dialog.ui.selection;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.usecase.paging.RoomListPagingSource;
import app.dranevik.feature.chat.usecase.paging.UserChatSuggestionPagingSource;
import app.dranevik.feature.profile.usecase.ShareUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatSelectionVm_Factory implements Factory<ChatSelectionVm> {
  private final Provider<Router> routerProvider;

  private final Provider<RoomListPagingSource.Factory> roomPagingFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Kept as a Provider, not a resolved value, so that get() can wrap it in a Lazy instead of
  // resolving it right away.
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<UserChatSuggestionPagingSource.Factory> userChatSuggestionPagingFactoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatSelectionVm_Factory(Provider<Router> routerProvider,
      Provider<RoomListPagingSource.Factory> roomPagingFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<UserChatSuggestionPagingSource.Factory> userChatSuggestionPagingFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.roomPagingFactoryProvider = roomPagingFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.userChatSuggestionPagingFactoryProvider = userChatSuggestionPagingFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatSelectionVm get() {
    // Every argument except the share use case is resolved here. A new Lazy is built on each call,
    // so each view model memoizes its own ShareUseCase on its own.
    return newInstance(routerProvider.get(), roomPagingFactoryProvider.get(), dispatchersProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), userChatSuggestionPagingFactoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatSelectionVm_Factory create(Provider<Router> routerProvider,
      Provider<RoomListPagingSource.Factory> roomPagingFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<UserChatSuggestionPagingSource.Factory> userChatSuggestionPagingFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatSelectionVm_Factory(routerProvider, roomPagingFactoryProvider, dispatchersProvider, shareUseCaseProvider, userChatSuggestionPagingFactoryProvider, savedStateHandleProvider);
  }

  // get() goes through this method, so any change to ChatSelectionVm's constructor has to be
  // mirrored here, in the fields and in create.
  public static ChatSelectionVm newInstance(Router router,
      RoomListPagingSource.Factory roomPagingFactory, CoroutineDispatchers dispatchers,
      Lazy<ShareUseCase> shareUseCase,
      UserChatSuggestionPagingSource.Factory userChatSuggestionPagingFactory,
      SavedStateHandle savedStateHandle) {
    return new ChatSelectionVm(router, roomPagingFactory, dispatchers, shareUseCase, userChatSuggestionPagingFactory, savedStateHandle);
  }
}
