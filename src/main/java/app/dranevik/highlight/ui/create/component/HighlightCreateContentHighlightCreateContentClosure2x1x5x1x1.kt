package app.dranevik.highlight.ui.create.component

import androidx.compose.runtime.MutableState

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure2x1x5x1x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    /**
     * Writes the local text state first, so the field shows the typed name even before the
     * contract handles the intent.
     */
    override fun invoke(name: String) {
        // Keep the local text field state in sync before notifying the contract
        textState.value = name
        dispatch(HighlightCreateContract.Intent.InputHighlightName(name))
    }
}
