/*
 * When showKeyboard holds true, this suspend block requests focus through the given FocusRequester
 * and then shows the software keyboard; when it is false, it does nothing.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CreatePostContentCreatePostContentClosure4x1x6x1(
    private val showKeyboard: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val controller: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showKeyboard.value) {
            focusRequester.requestFocus()
            // The keyboard is asked for 100 ms after the focus request. A null controller leaves
            // only the focus change.
            delay(100)
            controller?.show()
        }
    }
}
