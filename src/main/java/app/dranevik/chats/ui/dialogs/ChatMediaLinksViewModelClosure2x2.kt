/*
 * Handles a failed links request for ChatMediaLinksViewModel: it clears the loading flag, then
 * emits a toast side effect carrying the exception's message.
 */
package app.dranevik.chats.ui.dialogs

import app.dranevik.network.FailureException

internal class ChatMediaLinksViewModelClosure2x2(
    private val viewModel: ChatMediaLinksViewModel,
) : suspend (FailureException) -> Unit {

    override suspend fun invoke(exception: FailureException) {
        with(viewModel) {
            _stateFlow.value = state.copy(
                loadingLinks = false,
            )
            _events.emit(
                ChatMediaLinksViewModel.SideEffect.Toast(
                    exception.message,
                )
            )
        }
    }
}
