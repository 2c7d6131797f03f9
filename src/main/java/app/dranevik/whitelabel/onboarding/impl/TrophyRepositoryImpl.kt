/*
 * Fills the trophy store for the current app: for each app info, load sends a live call with the
 * trophy case setting, then saves each fetched value; provideTrophy streams the stored data on IO.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.TrophyRepository
import app.dranevik.whitelabel.onboarding.api.TrophyStore
import app.dranevik.whitelabel.onboarding.api.response.trophycase.TrophyDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class TrophyRepositoryImpl @Inject constructor(
  private val dispatcher: CoroutineDispatchers,
  private val appInfoSource: AppInfoSource,
  private val trophyStore: TrophyStore,
  private val api: OnboardAPI
) : TrophyRepository {

  override suspend fun load() {
    withContext(dispatcher.IO) {
      // A newer app info cancels any call or save loop still running for the older one, and load
      // returns only once appInfo completes.
      appInfoSource.appInfo.collectLatest {
        api.live(
          LiveDto(
            it.appId,
            Settings.TrophyCase,
            1
          )
        )
        api.loadTrophy(it.appId.toString()).collect(trophyStore::save)
      }
    }
  }

  override fun provideTrophy(): Flow<TrophyDto> {
    // Reads from the store rather than the network, with its upstream work moved to IO.
    return trophyStore.load().flowOn(dispatcher.IO)
  }
}
