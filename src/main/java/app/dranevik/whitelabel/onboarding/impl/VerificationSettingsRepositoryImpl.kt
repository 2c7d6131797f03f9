/*
 * For each app info, load sends a live call naming the verification settings section, then saves
 * every value fetched for that app id into the store, all on the IO dispatcher;
 * provideVerificationSettingsConfiguration streams the stored data back.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsStore
import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class VerificationSettingsRepositoryImpl @Inject constructor(
  private val dispatcher: CoroutineDispatchers,
  private val verificationSettingsStore: VerificationSettingsStore,
  private val appInfoSource: AppInfoSource,
  private val api: OnboardAPI
) : VerificationSettingsRepository {

  override suspend fun load() {
    withContext(dispatcher.IO) {
      // collectLatest cancels the pending call or save loop when a newer app info arrives, and
      // load suspends until appInfo completes.
      appInfoSource.appInfo.collectLatest {
        api.live(
          LiveDto(
            it.appId,
            Settings.VerificationSettings,
            1
          )
        )
        // The app id is passed as a string, and this fetch starts only after the live call
        // returns.
        api.loadVerificationSettings(it.appId.toString())
          .collect(verificationSettingsStore::save)
      }
    }
  }

  override fun provideVerificationSettingsConfiguration():
    Flow<VerificationSettingsWhitelabelDto> {
    return verificationSettingsStore.load().flowOn(dispatcher.IO)
  }
}
