/*
 * Builds ActionDashboardUseCaseImpl objects for Dagger. Each get() reads a repository and a button
 * mapper from the two stored providers and hands them to newInstance, which calls the constructor
 * directly.
 */
package app.dranevik.whitelabel.actiondashboard.usecase.impl;

import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardRepository;
import app.dranevik.whitelabel.actiondashboard.usecase.mapper.ActionDashboardButtonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDashboardUseCaseImpl_Factory implements Factory<ActionDashboardUseCaseImpl> {
  private final Provider<ActionDashboardRepository> repositoryProvider;

  private final Provider<ActionDashboardButtonMapper> buttonMapperProvider;

  public ActionDashboardUseCaseImpl_Factory(
      Provider<ActionDashboardRepository> repositoryProvider,
      Provider<ActionDashboardButtonMapper> buttonMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public ActionDashboardUseCaseImpl get() {
    // Both providers are queried on every call, and nothing is cached here, so whether callers
    // share dependencies depends only on how those providers are scoped.
    return newInstance(repositoryProvider.get(), buttonMapperProvider.get());
  }

  public static ActionDashboardUseCaseImpl_Factory create(
      Provider<ActionDashboardRepository> repositoryProvider,
      Provider<ActionDashboardButtonMapper> buttonMapperProvider) {
    return new ActionDashboardUseCaseImpl_Factory(repositoryProvider, buttonMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case can be built without any
   * providers.
   */
  public static ActionDashboardUseCaseImpl newInstance(ActionDashboardRepository repository,
      ActionDashboardButtonMapper buttonMapper) {
    return new ActionDashboardUseCaseImpl(repository, buttonMapper);
  }
}
