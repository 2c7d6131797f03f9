/*
 * Renders an icon button with the shared close icon. A click runs
 * ChatMediaLinksDialogContentClosure1x2x1, built from the dialog's view model.
 */
package app.dranevik.chats.ui.dialogs

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class NavigationIconContent(
    private val dialog: ChatMediaLinksDialog
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        IconButton(
            onClick = ChatMediaLinksDialogContentClosure1x2x1(dialog.vm),
            content = ComposableSingletonsChatMediaLinksDialogKt.closeIcon
        )
    }
}
