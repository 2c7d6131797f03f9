/*
 * Makes a view model usable as a plain function: every call hands the intent straight to its
 * dispatch.
 */
package app.dranevik.highlight.ui.post

internal class DispatchIntentFunction(
    private val receiver: HighlightPostContract.ViewModel,
) : (HighlightPostContract.Intent) -> Unit {
    override fun invoke(intent: HighlightPostContract.Intent) {
        receiver.dispatch(intent)
    }
}
