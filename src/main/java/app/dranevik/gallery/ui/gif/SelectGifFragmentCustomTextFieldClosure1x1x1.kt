/*
 * Stores each edited TextFieldValue in the shared MutableState, so composables reading textState
 * recompose with the new text.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SelectGifFragmentCustomTextFieldClosure1x1x1(
    private val textState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, kotlin.Unit> {
    override fun invoke(value: TextFieldValue) {
        textState.value = value
    }
}
