/*
 * Exposes the app's setup configuration as a flow of domain AppSetup values.
 */
package app.dranevik.whitelabel.appsetup.usecase

import app.dranevik.whitelabel.appsetup.model.AppSetup
import kotlinx.coroutines.flow.Flow

interface AppSetupUseCase {

    suspend operator fun invoke(): Flow<AppSetup>

}
