/*
 * Builds the binding for the hashtag group list layout from the fragment's existing root view,
 * without inflating anything.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding

class GroupHashTagListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentPeopleGroupHashTagListBinding {
    override fun invoke(fragment: Fragment): FragmentPeopleGroupHashTagListBinding {
        // requireView throws IllegalStateException when the fragment has no view.
        return FragmentPeopleGroupHashTagListBinding.bind(fragment.requireView())
    }
}
