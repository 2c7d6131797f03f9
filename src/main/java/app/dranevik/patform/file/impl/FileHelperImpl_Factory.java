/*
 * Dagger factory for FileHelperImpl: it holds providers for a Context and an AppConfig, and builds
 * the helper either through get(), using the stored providers, or through the static newInstance,
 * given values directly.
 */
package app.dranevik.patform.file.impl;

import android.content.Context;

import app.dranevik.core.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileHelperImpl_Factory implements Factory<FileHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public FileHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FileHelperImpl get() {
    // Each call asks both providers again and constructs a new FileHelperImpl; this factory does
    // no caching.
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  public static FileHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new FileHelperImpl_Factory(contextProvider, appConfigProvider);
  }

  public static FileHelperImpl newInstance(Context context, AppConfig appConfig) {
    return new FileHelperImpl(context, appConfig);
  }
}
