/*
 * Clickable span over part of the bio text that logs the text under it and passes it to the
 * onClick callback.
 */
package app.dranevik.profile.ui.fragments.profile

import android.text.style.ClickableSpan
import android.view.View

import timber.log.Timber

class ProfileFragmentSetSpanClickClickableSpanClosure internal constructor(
    private val text: String,
    private val startIndex: Int,
    private val endIndex: Int,
    private val onClick: (String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The end index is exclusive: for the text "hi #tag", start 3 and end 7 give "#tag", and
        // indices outside the text throw.
        val pattern = text.substring(startIndex, endIndex)
        Timber.tag("Profile Bio").d("pattern: $pattern")
        onClick.invoke(pattern)
    }
}
