/*
 * Builds MainListViewModel instances for Dagger. It keeps one javax.inject Provider per
 * constructor dependency and resolves them only when a view model is requested. The constructor
 * and the static create method only store providers. get pulls a value from every provider and
 * hands them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made dependencies, bypassing the providers. Calls to get share no
 * state, so every call builds a separate view model.
 */
package app.dranevik.chats.ui.main;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainListViewModel_Factory implements Factory<MainListViewModel> {
  /**
   * Two router dependencies are kept apart by type. This one supplies the screen's own
   * MainListContract.Router, while mRouterProvider supplies the Cicerone Router, and the two go to
   * different constructor positions.
   */
  private final Provider<MainListContract.Router> routerProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider;

  private final Provider<MessageUseCases.DeleteRoom> deleteRoomUseCaseProvider;

  private final Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider;

  private final Provider<MessageUseCases.Live> messageLiveUseCaseProvider;

  private final Provider<MessageUseCases.EditChatSettings> editChatSettingsUseCaseProvider;

  private final Provider<MessageRemoteRepository> messageRemoteRepositoryProvider;

  private final Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Read on every get like the other providers, so a view model receives whatever SavedStateHandle
   * this provider returns at that moment. The factory never keeps a handle between calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency. A null provider is not rejected here; it surfaces as a NullPointerException on the
   * first get.
   */
  public MainListViewModel_Factory(Provider<MainListContract.Router> routerProvider,
      Provider<Router> mRouterProvider,
      Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider,
      Provider<MessageUseCases.DeleteRoom> deleteRoomUseCaseProvider,
      Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider,
      Provider<MessageUseCases.Live> messageLiveUseCaseProvider,
      Provider<MessageUseCases.EditChatSettings> editChatSettingsUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mRouterProvider = mRouterProvider;
    this.leaveRoomUseCaseProvider = leaveRoomUseCaseProvider;
    this.deleteRoomUseCaseProvider = deleteRoomUseCaseProvider;
    this.explodeRoomUseCaseProvider = explodeRoomUseCaseProvider;
    this.messageLiveUseCaseProvider = messageLiveUseCaseProvider;
    this.editChatSettingsUseCaseProvider = editChatSettingsUseCaseProvider;
    this.messageRemoteRepositoryProvider = messageRemoteRepositoryProvider;
    this.getChatSettingsUseCaseProvider = getChatSettingsUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all thirteen providers afresh, left to right in argument order, and returns
   * a new view model. Whether the dependencies themselves are shared depends on how each provider
   * is scoped. If any provider throws, the exception propagates and no view model is made.
   */
  @Override
  public MainListViewModel get() {
    return newInstance(routerProvider.get(), mRouterProvider.get(), leaveRoomUseCaseProvider.get(), deleteRoomUseCaseProvider.get(), explodeRoomUseCaseProvider.get(), messageLiveUseCaseProvider.get(), editChatSettingsUseCaseProvider.get(), messageRemoteRepositoryProvider.get(), getChatSettingsUseCaseProvider.get(), readProfileUseCaseProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MainListViewModel_Factory create(
      Provider<MainListContract.Router> routerProvider, Provider<Router> mRouterProvider,
      Provider<MessageUseCases.LeaveRoom> leaveRoomUseCaseProvider,
      Provider<MessageUseCases.DeleteRoom> deleteRoomUseCaseProvider,
      Provider<MessageUseCases.ExplodeRoom> explodeRoomUseCaseProvider,
      Provider<MessageUseCases.Live> messageLiveUseCaseProvider,
      Provider<MessageUseCases.EditChatSettings> editChatSettingsUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<GetChatSettingsUseCase> getChatSettingsUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainListViewModel_Factory(routerProvider, mRouterProvider, leaveRoomUseCaseProvider, deleteRoomUseCaseProvider, explodeRoomUseCaseProvider, messageLiveUseCaseProvider, editChatSettingsUseCaseProvider, messageRemoteRepositoryProvider, getChatSettingsUseCaseProvider, readProfileUseCaseProvider, dispatchersProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from already resolved dependencies with no provider involved, for a caller
   * that holds instances rather than providers.
   */
  public static MainListViewModel newInstance(MainListContract.Router router,
      Router mRouter, MessageUseCases.LeaveRoom leaveRoomUseCase,
      MessageUseCases.DeleteRoom deleteRoomUseCase,
      MessageUseCases.ExplodeRoom explodeRoomUseCase, MessageUseCases.Live messageLiveUseCase,
      MessageUseCases.EditChatSettings editChatSettingsUseCase,
      MessageRemoteRepository messageRemoteRepository, GetChatSettingsUseCase getChatSettingsUseCase,
      ReadProfileUseCase readProfileUseCase, CoroutineDispatchers dispatchers,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    // Arguments are passed by position, so this order must match MainListViewModel's constructor
    // parameter order exactly.
    return new MainListViewModel(router, mRouter, leaveRoomUseCase, deleteRoomUseCase, explodeRoomUseCase, messageLiveUseCase, editChatSettingsUseCase, messageRemoteRepository, getChatSettingsUseCase, readProfileUseCase, dispatchers, accountSource, savedStateHandle);
  }
}
