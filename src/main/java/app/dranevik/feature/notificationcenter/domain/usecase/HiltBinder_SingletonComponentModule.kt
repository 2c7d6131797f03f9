/*
 * Dagger module that supplies NotificationMapper wherever the list-to-list SingleMapper from
 * NotificationCenterResponse to NotificationPayload is injected.
 */
package app.dranevik.feature.notificationcenter.domain.usecase

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.notificationcenter.doamin.model.NotificationPayload
import app.dranevik.feature.notificationcenter.domain.usecase.mapper.NotificationMapper

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_feature_notificationcenter_domain_usecase_mapper_NotificationMapper(
      binding: NotificationMapper): SingleMapper<List<NotificationCenterResponse>, List<NotificationPayload>>
}
