/*
 * Binds the two Flow-returning use cases to their implementations in ViewModelComponent. As a
 * result, only ViewModels and ViewModel-scoped dependencies can inject them, and classes resolved
 * from the singleton component cannot.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.feature.gamification.usecase.ImpactStatsLiveCountUseCase
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal interface HiltBinder_ViewModelComponentModule {
  @Binds
  public
      fun bind_app_dranevik_feature_gamification_usecase_impl_ImpactStatsLiveCountUseCaseImpl(binding:
      ImpactStatsLiveCountUseCaseImpl): ImpactStatsLiveCountUseCase

  @Binds
  public fun bind_app_dranevik_feature_gamification_usecase_impl_LiveBadgeUseCaseImpl(binding:
      LiveBadgeUseCaseImpl): LiveBadgeUseCase
}
