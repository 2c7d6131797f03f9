/*
 * Tells Hilt which implementation class backs each of six gamification use-case interfaces. Each
 * @Binds method maps an injectable implementation to its interface, so code that asks for the
 * interface receives that class. Installing in SingletonComponent makes these bindings available
 * across the application.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.feature.gamification.usecase.BadgesUseCase
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase
import app.dranevik.feature.gamification.usecase.SpotlightUseCase
import app.dranevik.feature.gamification.usecase.TrophycaseUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  public
      fun bind_app_dranevik_feature_gamification_usecase_impl_BadgesUseCaseImpl(binding:
      BadgesUseCaseImpl): BadgesUseCase

  @Binds
  public
      fun bind_app_dranevik_feature_gamification_usecase_impl_ImpactStatsUseCaseImpl(binding:
      ImpactStatsUseCaseImpl): ImpactStatsUseCase

  @Binds
  public
      fun bind_app_dranevik_feature_gamification_usecase_impl_LeaderBoardUseCaseImpl(binding:
      LeaderBoardUseCaseImpl): LeaderBoardUseCase

  @Binds
  public
      /**
       * RecognitionUseCaseImpl backs RecognitionGameUseCase, and the two names differ.
       */
      fun bind_app_dranevik_feature_gamification_usecase_impl_RecognitionUseCaseImpl(binding:
      RecognitionUseCaseImpl): RecognitionGameUseCase

  /**
   * The implementation name has a capital L, unlike the SpotlightUseCase interface it backs.
   */
  @Binds
  public fun bind_app_dranevik_feature_gamification_usecase_impl_SpotLightUseCaseImpl(binding:
      SpotLightUseCaseImpl): SpotlightUseCase

  @Binds
  public
      fun bind_app_dranevik_feature_gamification_usecase_impl_TrophycaseUseCaseImpl(binding:
      TrophycaseUseCaseImpl): TrophycaseUseCase
}
