/*
 * Shows the no-connection label while disconnected and starts a transition on the fragment's root
 * view.
 */
package app.dranevik.main.ui

import androidx.core.view.isVisible
import androidx.transition.TransitionManager

internal fun MainFragment.updateNoConnection(connected: Boolean) {
    binding.tvNoConnection.isVisible = !connected
    TransitionManager.beginDelayedTransition(binding.root)
}
