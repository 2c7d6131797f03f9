/*
 * Binding factory that attaches the group info layout binding to a fragment's existing view.
 */
package app.dranevik.groups.ui.fragments.info

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.groups.databinding.FragmentGroupInfoBinding

class GroupInfoFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if the fragment has no view, so this must run
        // after the view exists.
        return FragmentGroupInfoBinding.bind(fragment.requireView())
    }
}
