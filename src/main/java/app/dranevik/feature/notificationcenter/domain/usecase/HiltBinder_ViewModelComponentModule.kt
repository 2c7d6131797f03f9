/*
 * Dagger module that binds each notification-center use case interface to its implementation.
 * Callers that inject LoadNotificationsUseCase, RegisterDeviceUseCase, UnreadNotificationsUseCase
 * or UpdateNotificationsUseCase get the matching Impl class.
 */
package app.dranevik.feature.notificationcenter.domain.usecase

import app.dranevik.feature.notificationcenter.domain.usecase.impl.LoadNotificationsUseCaseImpl
import app.dranevik.feature.notificationcenter.domain.usecase.impl.RegisterDeviceUseCaseImpl
import app.dranevik.feature.notificationcenter.domain.usecase.impl.UnreadNotificationUseCaseImpl
import app.dranevik.feature.notificationcenter.domain.usecase.impl.UpdateNotificationsUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_ViewModelComponentModule {
  @Binds
  fun bind_app_dranevik_feature_notificationcenter_domain_usecase_impl_LoadNotificationsUseCaseImpl(
      binding: LoadNotificationsUseCaseImpl): LoadNotificationsUseCase

  @Binds
  fun bind_app_dranevik_feature_notificationcenter_domain_usecase_impl_RegisterDeviceUseCaseImpl(
      binding: RegisterDeviceUseCaseImpl): RegisterDeviceUseCase

  /**
   * UnreadNotificationUseCaseImpl is bound to the plural UnreadNotificationsUseCase interface.
   */
  @Binds
  fun bind_app_dranevik_feature_notificationcenter_domain_usecase_impl_UnreadNotificationUseCaseImpl(
      binding: UnreadNotificationUseCaseImpl): UnreadNotificationsUseCase

  @Binds
  fun bind_app_dranevik_feature_notificationcenter_domain_usecase_impl_UpdateNotificationsUseCaseImpl(
      binding: UpdateNotificationsUseCaseImpl): UpdateNotificationsUseCase
}
