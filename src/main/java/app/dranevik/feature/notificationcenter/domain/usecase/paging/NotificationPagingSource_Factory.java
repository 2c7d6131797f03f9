/*
 * Builds NotificationPagingSource objects around a LoadNotificationsUseCase taken from a provider.
 * The factory keeps only the provider and resolves it in get, which forwards the value through
 * newInstance to the paging source constructor.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.paging;

import app.dranevik.feature.notificationcenter.domain.usecase.LoadNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPagingSource_Factory implements Factory<NotificationPagingSource> {
  private final Provider<LoadNotificationsUseCase> notificationCenterUseCaseProvider;

  public NotificationPagingSource_Factory(
      Provider<LoadNotificationsUseCase> notificationCenterUseCaseProvider) {
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
  }

  @Override
  public NotificationPagingSource get() {
    // A new paging source is made on every call. The use case it wraps is whatever the provider
    // returns at that moment.
    return newInstance(notificationCenterUseCaseProvider.get());
  }

  public static NotificationPagingSource_Factory create(
      Provider<LoadNotificationsUseCase> notificationCenterUseCaseProvider) {
    return new NotificationPagingSource_Factory(notificationCenterUseCaseProvider);
  }

  public static NotificationPagingSource newInstance(
      LoadNotificationsUseCase notificationCenterUseCase) {
    return new NotificationPagingSource(notificationCenterUseCase);
  }
}
