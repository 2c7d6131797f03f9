/*
 * Supplies ChatMediaLinksViewModel instances to Dagger by holding one Provider per constructor
 * dependency: a Cicerone Router, two message use cases for listing media links, a URL-info fetcher
 * and the SavedStateHandle. On each get(), every Provider is asked once and the results go, in
 * constructor order, to newInstance, which calls the constructor directly. create() and the public
 * constructor only store the Providers, so nothing is resolved until get() runs.
 */
package app.dranevik.chats.ui.dialogs;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.chat.usecase.FetchUrlInfoUseCase;
import app.dranevik.feature.chat.usecase.MessageUseCases;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMediaLinksViewModel_Factory implements Factory<ChatMediaLinksViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<MessageUseCases.ListMediaLinks> mediaLinksUseCaseProvider;

  private final Provider<MessageUseCases.ListRoomMediaLinks> roomMediaLinksUseCaseProvider;

  private final Provider<FetchUrlInfoUseCase> fetchUrlInfoUseCaseProvider;

  /**
   * Resolved per get() call like the others, so each ViewModel receives whichever handle this
   * Provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatMediaLinksViewModel_Factory(Provider<Router> routerProvider,
      Provider<MessageUseCases.ListMediaLinks> mediaLinksUseCaseProvider,
      Provider<MessageUseCases.ListRoomMediaLinks> roomMediaLinksUseCaseProvider,
      Provider<FetchUrlInfoUseCase> fetchUrlInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaLinksUseCaseProvider = mediaLinksUseCaseProvider;
    this.roomMediaLinksUseCaseProvider = roomMediaLinksUseCaseProvider;
    this.fetchUrlInfoUseCaseProvider = fetchUrlInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatMediaLinksViewModel get() {
    // Each argument has a distinct type, so reordering them here would fail to compile rather than
    // silently mix up dependencies.
    return newInstance(routerProvider.get(), mediaLinksUseCaseProvider.get(), roomMediaLinksUseCaseProvider.get(), fetchUrlInfoUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatMediaLinksViewModel_Factory create(Provider<Router> routerProvider,
      Provider<MessageUseCases.ListMediaLinks> mediaLinksUseCaseProvider,
      Provider<MessageUseCases.ListRoomMediaLinks> roomMediaLinksUseCaseProvider,
      Provider<FetchUrlInfoUseCase> fetchUrlInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatMediaLinksViewModel_Factory(routerProvider, mediaLinksUseCaseProvider, roomMediaLinksUseCaseProvider, fetchUrlInfoUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the Providers entirely, letting callers that already hold resolved dependencies build
   * the ViewModel with the same argument order as the constructor.
   */
  public static ChatMediaLinksViewModel newInstance(Router router,
      MessageUseCases.ListMediaLinks mediaLinksUseCase,
      MessageUseCases.ListRoomMediaLinks roomMediaLinksUseCase,
      FetchUrlInfoUseCase fetchUrlInfoUseCase, SavedStateHandle savedStateHandle) {
    return new ChatMediaLinksViewModel(router, mediaLinksUseCase, roomMediaLinksUseCase, fetchUrlInfoUseCase, savedStateHandle);
  }
}
