package app.dranevik.dialog.ui.guest

import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Adapts view state rendering to the combined renderer.
 *
 * Intent: Provides a bridge between the flow collection and actual view rendering.
 */
internal class GuestLoginDialogInitUiClosure2x1(
    private val receiver: ViewRenderer<GuestLoginContract.State>,
) : suspend (GuestLoginContract.State) -> Unit {
    /**
     * Runs render synchronously inside the suspend call, so each state is fully rendered before
     * the collector takes the next one.
     */
    override suspend operator fun invoke(state: GuestLoginContract.State) = receiver.render(state)
}
