/*
 * Suspending callback that hands each collected side effect to the fragment's handleSideEffect,
 * one effect per call.
 */
package app.dranevik.dialog.ui.selection

internal class ChatSelectionFragmentOnViewCreatedClosure2(
    private val receiver: ChatSelectionFragment
) : suspend (ChatSelectionContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: ChatSelectionContract.SideEffect) {
        receiver.handleSideEffect(effect)
    }
}
