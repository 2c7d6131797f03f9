/*
 * Builds GroupMemberActionViewModel instances for dependency injection: get pulls a Router and a
 * MessageUseCases.GroupSettings use case from their providers and hands them to newInstance, which
 * calls the view-model constructor.
 */
package app.dranevik.chats.ui.fragments.group_members.actions;

import app.dranevik.feature.chat.usecase.MessageUseCases;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberActionViewModel_Factory implements Factory<GroupMemberActionViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider;

  public GroupMemberActionViewModel_Factory(Provider<Router> routerProvider,
      Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.groupSettingsUseCaseProvider = groupSettingsUseCaseProvider;
  }

  @Override
  public GroupMemberActionViewModel get() {
    // Both providers are queried on every call and nothing is cached, so each get yields a new
    // view model holding whatever instances the providers return at that moment.
    return newInstance(routerProvider.get(), groupSettingsUseCaseProvider.get());
  }

  public static GroupMemberActionViewModel_Factory create(Provider<Router> routerProvider,
      Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider) {
    return new GroupMemberActionViewModel_Factory(routerProvider, groupSettingsUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies; the argument order mirrors the
   * view-model constructor.
   */
  public static GroupMemberActionViewModel newInstance(Router router,
      MessageUseCases.GroupSettings groupSettingsUseCase) {
    return new GroupMemberActionViewModel(router, groupSettingsUseCase);
  }
}
