package app.dranevik.media_center.ui.channel

import app.dranevik.whitelabel.appsetup.model.AppSetup
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads support detail information from the app setup.
 * Retrieves the first emission from the app setup flow.
 *
 * @param result Reference to store the loaded app setup
 * @param model The ChannelViewModel for accessing app setup
 */
internal class ChannelViewModelGetSupportDetailClosure(
    private val result: AtomicReference<AppSetup?>,
    private val model: ChannelViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the support detail from app setup.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the app setup flow emits once and then stops collecting, so later
        // setup changes do not update this reference.
        result.set(model.appSetupUseCase().first())
    }
}
