/*
 * Supplies ApiConfig by calling AppConfigModule.INSTANCE.provideApiConfig() on every get, with no
 * caching, and throws if that call returns null. create returns one shared factory, built on first
 * access to the holder class.
 */
package app.dranevik.app;

import app.dranevik.core.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppConfigModule_ProvideApiConfigFactory implements Factory<ApiConfig> {
  @Override
  public ApiConfig get() {
    return provideApiConfig();
  }

  public static AppConfigModule_ProvideApiConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiConfig provideApiConfig() {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideApiConfig());
  }

  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideApiConfigFactory INSTANCE = new AppConfigModule_ProvideApiConfigFactory();
  }
}
