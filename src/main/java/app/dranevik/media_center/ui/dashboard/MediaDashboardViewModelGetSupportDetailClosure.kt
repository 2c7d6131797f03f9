/*
 * Fetches the app setup from the view model's use case as a suspend block. It stores the first
 * emitted value in a shared atomic reference, so it can be read outside the block.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.whitelabel.appsetup.model.AppSetup
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MediaDashboardViewModelGetSupportDetailClosure(
    private val result: AtomicReference<AppSetup?>,
    private val model: MediaDashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() waits for the first emission and then stops collecting. An empty flow makes it
        // throw instead of storing null.
        result.set(model.appSetupUseCase.invoke().first())
    }
}
