/*
 * Hilt module installed in the singleton component that binds the two action-dashboard interfaces
 * to their implementations. Injecting ActionDashboardRepository yields
 * ActionDashboardRepositoryImpl, and injecting ActionDashboardStore yields
 * ActionDashboardStoreImpl.
 */
package app.dranevik.whitelabel.actiondashboard.impl

import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardRepository
import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardStore
import app.dranevik.whitelabel.actiondashboard.impl.cache.ActionDashboardStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_whitelabel_actiondashboard_impl_ActionDashboardRepositoryImpl(binding: ActionDashboardRepositoryImpl): ActionDashboardRepository

  @Binds
  fun bind_app_dranevik_whitelabel_actiondashboard_impl_cache_ActionDashboardStoreImpl(binding: ActionDashboardStoreImpl): ActionDashboardStore
}
