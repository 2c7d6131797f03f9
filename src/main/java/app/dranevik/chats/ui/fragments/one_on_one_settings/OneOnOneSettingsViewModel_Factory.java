/*
 * Builds OneOnOneSettingsViewModel instances from five providers: a Cicerone Router, the
 * EditChatSettings, ListMediaLinks and DeleteRoom use cases, and the SavedStateHandle. The
 * constructor only stores the providers. Each get() resolves all of them and passes the values to
 * newInstance in constructor order. The EditChatSettings value travels under the name
 * muteNotificationsUseCase all the way to the view model's constructor.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.chat.usecase.MessageUseCases;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneOnOneSettingsViewModel_Factory implements Factory<OneOnOneSettingsViewModel> {
  // Uses Cicerone's plain Router type, so the binding must come from wherever that Router is
  // provided.
  private final Provider<Router> routerProvider;

  // The type is EditChatSettings, while the name says muteNotifications; the type decides which
  // binding gets injected.
  private final Provider<MessageUseCases.EditChatSettings> muteNotificationsUseCaseProvider;

  private final Provider<MessageUseCases.ListMediaLinks> listMediaLinksUseCaseProvider;

  private final Provider<MessageUseCases.DeleteRoom> deleteRoomUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OneOnOneSettingsViewModel_Factory(Provider<Router> routerProvider,
      Provider<MessageUseCases.EditChatSettings> muteNotificationsUseCaseProvider,
      Provider<MessageUseCases.ListMediaLinks> listMediaLinksUseCaseProvider,
      Provider<MessageUseCases.DeleteRoom> deleteRoomUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.muteNotificationsUseCaseProvider = muteNotificationsUseCaseProvider;
    this.listMediaLinksUseCaseProvider = listMediaLinksUseCaseProvider;
    this.deleteRoomUseCaseProvider = deleteRoomUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Resolves the providers in order: router, settings use case, media-links use case, delete-room
  // use case, then saved state. Each call yields a new view model, and an exception from any
  // provider stops construction.
  @Override
  public OneOnOneSettingsViewModel get() {
    return newInstance(routerProvider.get(), muteNotificationsUseCaseProvider.get(), listMediaLinksUseCaseProvider.get(), deleteRoomUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OneOnOneSettingsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<MessageUseCases.EditChatSettings> muteNotificationsUseCaseProvider,
      Provider<MessageUseCases.ListMediaLinks> listMediaLinksUseCaseProvider,
      Provider<MessageUseCases.DeleteRoom> deleteRoomUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OneOnOneSettingsViewModel_Factory(routerProvider, muteNotificationsUseCaseProvider, listMediaLinksUseCaseProvider, deleteRoomUseCaseProvider, savedStateHandleProvider);
  }

  // The argument order must match the OneOnOneSettingsViewModel constructor, because the values
  // are forwarded unchanged.
  public static OneOnOneSettingsViewModel newInstance(Router router,
      MessageUseCases.EditChatSettings muteNotificationsUseCase,
      MessageUseCases.ListMediaLinks listMediaLinksUseCase,
      MessageUseCases.DeleteRoom deleteRoomUseCase, SavedStateHandle savedStateHandle) {
    return new OneOnOneSettingsViewModel(router, muteNotificationsUseCase, listMediaLinksUseCase, deleteRoomUseCase, savedStateHandle);
  }
}
