/*
 * Tells Dagger to supply GamificationRepositoryImpl wherever a GamificationRepository is
 * requested, so callers depend only on the interface.
 */
package app.dranevik.feature.gamification.impl

import app.dranevik.feature.gamification.api.GamificationRepository
import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_feature_gamification_impl_GamificationRepositoryImpl(binding: GamificationRepositoryImpl):
      GamificationRepository
}
