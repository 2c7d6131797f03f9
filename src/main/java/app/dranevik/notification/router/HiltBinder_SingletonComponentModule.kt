/*
 * Dagger module that binds each implementation to the interface it serves, so injecting either
 * router or the notification sender yields these classes.
 */
package app.dranevik.notification.router

import app.dranevik.notification.NotificationSender
import app.dranevik.notification.impl.NotificationSenderImpl
import app.dranevik.notification.ui.notification.NotificationContract
import app.dranevik.notification.ui.web.WebContract

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_notification_router_NotificationRouterImpl(binding: NotificationRouterImpl): NotificationContract.Router

  @Binds
  fun bind_app_dranevik_notification_router_WebRouterImpl(binding: WebRouterImpl): WebContract.Router

  @Binds
  fun bind_app_dranevik_notification_impl_NotificationSenderImpl(binding: NotificationSenderImpl): NotificationSender
}
