/*
 * Suspend block that waits for the first AppSetup from the view model's setup use case and stores
 * it in the shared AtomicReference, so the caller can read it afterwards.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.whitelabel.appsetup.model.AppSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicReference

internal class ChannelPostViewModelGetSupportDetailClosure(
    private val result: AtomicReference<AppSetup?>,
    private val model: ChannelPostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.set(model.appSetupUseCase().first())
    }
}
