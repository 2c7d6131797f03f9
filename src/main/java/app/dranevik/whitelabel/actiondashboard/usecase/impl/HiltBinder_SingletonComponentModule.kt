/*
 * Hilt singleton-component module that binds ActionDashboardUseCaseImpl to ActionDashboardUseCase;
 * neither is scoped, so each injection creates a new instance.
 */
package app.dranevik.whitelabel.actiondashboard.usecase.impl

import app.dranevik.whitelabel.actiondashboard.usecase.ActionDashboardUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module @InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {

    @Binds
    fun bind_app_dranevik_whitelabel_actiondashboard_usecase_impl_ActionDashboardUseCaseImpl(
        binding: ActionDashboardUseCaseImpl
    ): ActionDashboardUseCase
}
