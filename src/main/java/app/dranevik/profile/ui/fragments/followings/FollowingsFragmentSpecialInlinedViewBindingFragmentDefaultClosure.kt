/*
 * Builds the followings layout binding over the fragment's existing root view; requireView throws
 * if there is no view yet or it was destroyed.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.profile.databinding.FlowMenuProfileFragmentFollowingsBinding

class FollowingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure :
    Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FlowMenuProfileFragmentFollowingsBinding.bind(fragment.requireView())
    }
}
