/*
 * Builds NotificationSenderImpl objects from a Context and an AppConfig held as providers.
 * create() only wraps the two providers, get() pulls one value from each and passes both to
 * newInstance, and newInstance calls the constructor, so callers that already hold both values can
 * use it directly.
 */
package app.dranevik.notification.impl;

import android.content.Context;

import app.dranevik.core.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSenderImpl_Factory implements Factory<NotificationSenderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NotificationSenderImpl_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Both providers are asked again on every call and a new sender is constructed each time.
   */
  @Override
  public NotificationSenderImpl get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  public static NotificationSenderImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NotificationSenderImpl_Factory(contextProvider, appConfigProvider);
  }

  public static NotificationSenderImpl newInstance(Context context, AppConfig appConfig) {
    return new NotificationSenderImpl(context, appConfig);
  }
}
