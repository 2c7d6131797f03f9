/*
 * Builds a FragmentAppListBinding from a fragment's existing view.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.application.databinding.FragmentAppListBinding

class AppListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : kotlin.Function1<Fragment, ViewBinding> {
    override operator fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view, so this runs only after onCreateView has
        // returned one.
        return FragmentAppListBinding.bind(fragment.requireView())
    }
}
