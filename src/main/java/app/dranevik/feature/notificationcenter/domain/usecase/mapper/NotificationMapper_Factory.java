/*
 * Supplies NotificationMapper objects, which need no dependencies. All callers of create share one
 * factory, but each get still builds a new mapper.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.mapper;

import dagger.internal.Factory;

public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  @Override
  public NotificationMapper get() {
    return newInstance();
  }

  public static NotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationMapper newInstance() {
    return new NotificationMapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is made once and lazily.
   */
  private static final class InstanceHolder {
    private static final NotificationMapper_Factory INSTANCE = new NotificationMapper_Factory();
  }
}
