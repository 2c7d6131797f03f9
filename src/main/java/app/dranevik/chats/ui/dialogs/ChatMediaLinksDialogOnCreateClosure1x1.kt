/*
 * Suspends to collect the view model's events, passing each one to an EventCollector until the
 * flow completes or is cancelled.
 */
package app.dranevik.chats.ui.dialogs

import kotlinx.coroutines.CoroutineScope

internal class ChatMediaLinksDialogOnCreateClosure1x1(
    private val dialog: ChatMediaLinksDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = dialog.vm.events
        flow.collect(EventCollector(dialog))
    }
}
