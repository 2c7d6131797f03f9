package app.dranevik.media_center.ui.episodes

import app.dranevik.whitelabel.appsetup.model.AppSetup
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The caller reads the setup from the shared reference after invoke returns.
 */
internal class EpisodesViewModelGetSupportDetailClosure(
    private val result: AtomicReference<AppSetup?>,
    private val viewModel: EpisodesViewModel
) : suspend (CoroutineScope) -> Unit {

    // Stores the first app setup emitted by the use case into the shared reference.
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the use case emits, then stops collecting.
        result.set(viewModel.appSetupUseCase.invoke().first())
    }
}
