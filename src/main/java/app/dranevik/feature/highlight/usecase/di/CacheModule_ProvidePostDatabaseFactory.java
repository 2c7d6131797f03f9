/*
 * Builds the PostDatabase for the dependency graph from four injected inputs: an Android Context,
 * the AppConfig, and the two converter sets for post types and highlights. get() resolves each
 * provider and passes the values to CacheModule.providePostDatabase through the static helper,
 * which also rejects a null result. This database is what the PostDao and HighlightsDao factories
 * draw from their own providers.
 */
package app.dranevik.feature.highlight.usecase.di;

import android.content.Context;
import app.dranevik.core.AppConfig;
import app.dranevik.feature.highlight.usecase.cache.PostDatabase;
import app.dranevik.feature.highlight.usecase.cache.converters.HighlightsConverters;
import app.dranevik.feature.highlight.usecase.cache.converters.PostTypeConverters;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvidePostDatabaseFactory implements Factory<PostDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PostTypeConverters> postTypeConvertersProvider;
  private final Provider<HighlightsConverters> highlightsConvertersProvider;

  public CacheModule_ProvidePostDatabaseFactory(CacheModule module, Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider, Provider<PostTypeConverters> postTypeConvertersProvider, Provider<HighlightsConverters> highlightsConvertersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.postTypeConvertersProvider = postTypeConvertersProvider;
    this.highlightsConvertersProvider = highlightsConvertersProvider;
  }

  @Override
  public PostDatabase get() {
    // All four providers are asked on every call, in the order of providePostDatabase's
    // parameters. Their types all differ, so mixing up two arguments fails to compile.
    return providePostDatabase(module, contextProvider.get(), appConfigProvider.get(), postTypeConvertersProvider.get(), highlightsConvertersProvider.get());
  }

  /**
   * Static entry point for the generated component; it only stores the providers and resolves
   * nothing until get().
   */
  public static CacheModule_ProvidePostDatabaseFactory create(CacheModule module, Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider, Provider<PostTypeConverters> postTypeConvertersProvider, Provider<HighlightsConverters> highlightsConvertersProvider) {
    return new CacheModule_ProvidePostDatabaseFactory(module, contextProvider, appConfigProvider, postTypeConvertersProvider, highlightsConvertersProvider);
  }

  public static PostDatabase providePostDatabase(CacheModule instance, Context context, AppConfig appConfig, PostTypeConverters postTypeConverters, HighlightsConverters highlightsConverters) {
    // A null database from the module throws here, before any dao factory receives it.
    return Preconditions.checkNotNullFromProvides(instance.providePostDatabase(context, appConfig, postTypeConverters, highlightsConverters));
  }
}
