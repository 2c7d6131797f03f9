/*
 * Dagger factory that builds a NotificationCenterRemoteRepositoryImpl from the
 * NotificationCenterAPI instance its provider supplies.
 */
package app.dranevik.feature.datasource_impl.datasource.remote;

import app.dranevik.feature.datasource_impl.datasource.remote.api.NotificationCenterAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterRemoteRepositoryImpl_Factory implements Factory<NotificationCenterRemoteRepositoryImpl> {
  /**
   * Resolved lazily: the provider is only queried when get() runs, not at construction.
   */
  private final Provider<NotificationCenterAPI> notificationCenterAPIProvider;

  public NotificationCenterRemoteRepositoryImpl_Factory(
      Provider<NotificationCenterAPI> notificationCenterAPIProvider) {
    this.notificationCenterAPIProvider = notificationCenterAPIProvider;
  }

  @Override
  public NotificationCenterRemoteRepositoryImpl get() {
    // Each call asks the provider again, so whether the API instance is shared depends on that
    // provider's scope.
    return newInstance(notificationCenterAPIProvider.get());
  }

  public static NotificationCenterRemoteRepositoryImpl_Factory create(
      Provider<NotificationCenterAPI> notificationCenterAPIProvider) {
    return new NotificationCenterRemoteRepositoryImpl_Factory(notificationCenterAPIProvider);
  }

  /**
   * Static path for direct construction without providers; it passes the argument through
   * unchanged.
   */
  public static NotificationCenterRemoteRepositoryImpl newInstance(
      NotificationCenterAPI notificationCenterAPI) {
    return new NotificationCenterRemoteRepositoryImpl(notificationCenterAPI);
  }
}
