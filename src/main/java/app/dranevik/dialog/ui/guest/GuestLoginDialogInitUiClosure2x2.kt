package app.dranevik.dialog.ui.guest

/**
 * Adapts and forwards side-effects to the view.
 *
 * Intent: Provides a bridge between the flow collection and side-effect handling.
 */
internal class GuestLoginDialogInitUiClosure2x2(
    private val receiver: GuestLoginDialog,
) : suspend (GuestLoginContract.SideEffect) -> Unit {
    /**
     * Effects pass straight to the dialog one at a time, in the order the flow emits them.
     */
    override suspend operator fun invoke(sideEffect: GuestLoginContract.SideEffect) =
        receiver.sideEffect(sideEffect)
}
