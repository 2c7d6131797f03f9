/*
 * Declares storage that saves an app setup, returns an AppSetupDto, and loads setups as a flow.
 */
package app.dranevik.whitelabel.appsetup.api

import app.dranevik.whitelabel.appsetup.api.dto.AppSetupDto
import kotlinx.coroutines.flow.Flow

interface AppSetupStore {
    suspend fun save(appSetup: AppSetupDto): AppSetupDto

    fun load(): Flow<AppSetupDto>
}
