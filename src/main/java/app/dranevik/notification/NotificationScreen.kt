/*
 * Cicerone screen builders: each FragmentScreen lambda creates a new fragment with its arguments
 * whenever the router opens the screen, so the values are fixed when the screen is built.
 */
package app.dranevik.notification

import androidx.core.os.bundleOf
import app.dranevik.notification.ui.notification.NotificationFragment
import app.dranevik.notification.ui.web.WebFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Screens of the notification flow. The argument keys are the ones their view models read.
 */
object NotificationScreen {

    /**
     * showBack is false when the list is a bottom tab of its own.
     */
    fun NotificationScreen(showBack: Boolean = true) = FragmentScreen {
        NotificationFragment().apply {
            arguments = bundleOf("SHOW_BACK" to showBack)
        }
    }

    /**
     * Opens link in the in-app web view; isBack is false when the page is a bottom tab.
     */
    fun WebScreen(link: String, isBack: Boolean = true) = FragmentScreen {
        WebFragment().apply {
            // Both screens pass the back flag under the same SHOW_BACK key.
            arguments = bundleOf(
                "URL" to link,
                "SHOW_BACK" to isBack
            )
        }
    }
}
