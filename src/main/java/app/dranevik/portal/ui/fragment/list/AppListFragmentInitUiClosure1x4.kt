/*
 * View handler that flips the search bar between shown and hidden, then starts a delayed
 * transition on the fragment's root.
 */
package app.dranevik.portal.ui.fragment.list

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.transition.TransitionManager

import app.dranevik.application.databinding.FragmentAppListBinding

internal class AppListFragmentInitUiClosure1x4(
    private val binding: FragmentAppListBinding,
    private val fragment: AppListFragment,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        binding.searchBar.isVisible = binding.searchBar.isVisible.not()
        // The fragment's root must be a ViewGroup, or this cast throws.
        TransitionManager.beginDelayedTransition(fragment.binding.root as ViewGroup)
    }
}
