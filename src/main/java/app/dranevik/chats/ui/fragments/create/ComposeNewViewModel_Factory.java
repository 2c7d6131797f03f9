/*
 * Builds ComposeNewViewModel instances for Dagger from six providers, one for each constructor
 * argument. Construction and create only store the providers. Each get call asks every provider
 * for a value and hands the six values, in constructor order, to newInstance, which calls the view
 * model constructor. Because a new object is built each time, every get returns a separate view
 * model, while sharing of the dependencies is left to how their providers are scoped.
 */
package app.dranevik.chats.ui.fragments.create;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository;
import app.dranevik.feature.chat.usecase.MessageUseCases;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeNewViewModel_Factory implements Factory<ComposeNewViewModel> {
  /**
   * Providers stay unresolved until get runs, so no dependency is created while only the factory
   * exists.
   */
  private final Provider<ComposeNewContract.Router> routerProvider;

  /**
   * The field is named after chat settings rather than its type, but only its position in the
   * constructor and newInstance decides where its value lands.
   */
  private final Provider<GetChatSettingsUseCase> chatSettingsUseCaseProvider;

  private final Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider;

  private final Provider<MessageUseCases.InitiateChat> initiateChatUserCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public ComposeNewViewModel_Factory(Provider<ComposeNewContract.Router> routerProvider,
      Provider<GetChatSettingsUseCase> chatSettingsUseCaseProvider,
      Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUserCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.chatSettingsUseCaseProvider = chatSettingsUseCaseProvider;
    this.discoverRemoteRepositoryProvider = discoverRemoteRepositoryProvider;
    this.initiateChatUserCaseProvider = initiateChatUserCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public ComposeNewViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, each
    // once per call.
    return newInstance(routerProvider.get(), chatSettingsUseCaseProvider.get(), discoverRemoteRepositoryProvider.get(), initiateChatUserCaseProvider.get(), readProfileUseCaseProvider.get(), accountSourceProvider.get());
  }

  /**
   * Static builder used in place of the constructor; like the constructor, it only captures the
   * providers and resolves none of them.
   */
  public static ComposeNewViewModel_Factory create(Provider<ComposeNewContract.Router> routerProvider,
      Provider<GetChatSettingsUseCase> chatSettingsUseCaseProvider,
      Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider,
      Provider<MessageUseCases.InitiateChat> initiateChatUserCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new ComposeNewViewModel_Factory(routerProvider, chatSettingsUseCaseProvider, discoverRemoteRepositoryProvider, initiateChatUserCaseProvider, readProfileUseCaseProvider, accountSourceProvider);
  }

  /**
   * Constructs the view model from values already resolved and skips the providers. get funnels
   * through here, so both paths share one argument order.
   */
  public static ComposeNewViewModel newInstance(ComposeNewContract.Router router,
      GetChatSettingsUseCase chatSettingsUseCase,
      DiscoverRemoteRepository discoverRemoteRepository, MessageUseCases.InitiateChat initiateChatUserCase,
      ReadProfileUseCase readProfileUseCase, AccountSource accountSource) {
    return new ComposeNewViewModel(router, chatSettingsUseCase, discoverRemoteRepository, initiateChatUserCase, readProfileUseCase, accountSource);
  }
}
