/*
 * Binds each wall use case interface to its implementation, so any class in the singleton
 * component or its child components can inject the interface. @Binds adds no scope, so whether
 * injections share one instance depends on each implementation's own scope annotation.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.usecase.impl.AllMediaUseCaseImpl
import app.dranevik.feature.activity.wall.usecase.impl.AllPostsUseCaseImpl
import app.dranevik.feature.activity.wall.usecase.impl.GetBadgePostUseCaseImpl
import app.dranevik.feature.activity.wall.usecase.impl.GetVerificationSettingsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
  /**
   * UserLiveEventListenerImpl and SuggestedUsersUseCaseImpl live in this package, so they need no
   * import.
   */
  @Binds
  fun bind_UserLiveEventListenerImpl(binding: UserLiveEventListenerImpl): UserLiveEventListener

  @Binds
  fun bind_SuggestedUsersUseCaseImpl(binding: SuggestedUsersUseCaseImpl): SuggestedUsersUseCase

  @Binds
  fun bind_AllMediaUseCaseImpl(binding: AllMediaUseCaseImpl): AllMediaUseCase

  @Binds
  fun bind_AllPostsUseCaseImpl(binding: AllPostsUseCaseImpl): AllPostsUseCase

  @Binds
  fun bind_GetBadgePostUseCaseImpl(binding: GetBadgePostUseCaseImpl): GetBadgePostUseCase

  @Binds
  fun bind_GetVerificationSettingsUseCaseImpl(binding: GetVerificationSettingsUseCaseImpl): GetVerificationSettingsUseCase
}
