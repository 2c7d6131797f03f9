/*
 * Binds the create-group layout to the fragment's existing root view. requireView throws if this
 * is called before the view is created or after it is destroyed.
 */
package app.dranevik.groups.ui.fragments.create

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.groups.databinding.FragmentCreateGroupBinding

class CreateGroupFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FragmentCreateGroupBinding.bind(fragment.requireView())
}
