/*
 * An implementing component injects the fields of the NotificationFragment passed in.
 */
package app.dranevik.notification.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
