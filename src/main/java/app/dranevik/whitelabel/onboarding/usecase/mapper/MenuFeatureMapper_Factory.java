/*
 * Creates MenuFeatureMapper objects that depend on an ActionsMapper supplied by a provider. That
 * ActionsMapper in turn comes from ActionsMapper_Factory with its link and feature mappers.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFeatureMapper_Factory implements Factory<MenuFeatureMapper> {
  private final Provider<ActionsMapper> actionsMapperProvider;

  public MenuFeatureMapper_Factory(Provider<ActionsMapper> actionsMapperProvider) {
    this.actionsMapperProvider = actionsMapperProvider;
  }

  @Override
  public MenuFeatureMapper get() {
    // Resolving the provider here can build a whole ActionsMapper, with its own sub-mappers, for
    // each new MenuFeatureMapper, depending on how the provider is scoped.
    return newInstance(actionsMapperProvider.get());
  }

  public static MenuFeatureMapper_Factory create(Provider<ActionsMapper> actionsMapperProvider) {
    return new MenuFeatureMapper_Factory(actionsMapperProvider);
  }

  public static MenuFeatureMapper newInstance(ActionsMapper actionsMapper) {
    return new MenuFeatureMapper(actionsMapper);
  }
}
