/*
 * Bio span that logs each view more or less tap and leaves the actual expand or collapse to the
 * supplied callback.
 */
package app.dranevik.profile.ui.fragments.profile

import android.text.style.ClickableSpan
import android.view.View

import timber.log.Timber

class ProfileFragmentGetSpannableUserBioClosure(private val onExpandChanged: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        Timber.tag("Profile Bio").d("view more or less clicked")
        onExpandChanged()
    }

}
