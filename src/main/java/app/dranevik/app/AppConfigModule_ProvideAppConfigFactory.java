/*
 * Dagger's provider for AppConfig: get and the static provideAppConfig both call the module, and
 * checkNotNullFromProvides fails on a null result. The factory holds no state, so create returns
 * one shared instance made when InstanceHolder is first used.
 */
package app.dranevik.app;

import app.dranevik.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppConfigModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    return provideAppConfig();
  }

  public static AppConfigModule_ProvideAppConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideAppConfig());
  }

  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideAppConfigFactory INSTANCE = new AppConfigModule_ProvideAppConfigFactory();
  }
}
