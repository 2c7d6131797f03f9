/*
 * Forwards the call straight to the view model's onBackPressed handler.
 */
package app.dranevik.chats.ui.dialogs

internal class ChatMediaLinksDialogContentClosure1x2x1(
    private val viewModel: ChatMediaLinksViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
