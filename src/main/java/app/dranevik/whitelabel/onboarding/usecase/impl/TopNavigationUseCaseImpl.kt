/*
 * Turns the repository's navigation stream into a stream of top navigation models, one per
 * emission, mapped from each emission's topNavigationDto.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.whitelabel.navigation.api.NavigationRepository
import app.dranevik.whitelabel.navigation.model.TopNavigation
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TopNavigationUseCaseImpl @Inject constructor(
  private val navigationRepository: NavigationRepository,
  private val mapper: TopNavigationMapper
) : TopNavigationUseCase {

  override operator fun invoke(): Flow<TopNavigation> {
    // flowOn applies only upstream of itself: provideNavigation runs on Dispatchers.IO, the
    // mapping on Dispatchers.Default, and collection stays in the collector's context.
    return navigationRepository.provideNavigation()
      .flowOn(Dispatchers.IO)
      .map { mapper(it.topNavigationDto) }
      .flowOn(Dispatchers.Default)
  }
}
