/*
 * Shows the dialog_coming_soon layout as a plain dialog fragment. The OK button dismisses it
 * through clickWithDebounce, so taps within 600 ms of the first one do not call dismiss again.
 */
package app.dranevik.coreui.dialogs.comingsoon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.extentions.clickWithDebounce

/**
 * Tells the user a feature is not there yet; OK closes it.
 */
class DialogComingSoon : DialogFragment(R.layout.dialog_coming_soon) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is inflated from the constructor's layout, so btn_ok exists in the view that is
        // passed in here.
        view.findViewById<TextView>(R.id.btn_ok).clickWithDebounce { dismiss() }
    }
}
