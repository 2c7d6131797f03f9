/*
 * Declares a repository that loads the app setup and exposes it as a flow.
 */
package app.dranevik.whitelabel.appsetup.api

import app.dranevik.whitelabel.appsetup.api.dto.AppSetupDto
import kotlinx.coroutines.flow.Flow

interface AppSetupRepository {
    suspend fun load()
    fun provideAppSetup(): Flow<AppSetupDto>
}
