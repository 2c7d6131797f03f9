/*
 * Binds the edit-group layout to the fragment's existing root view; requireView throws if the
 * fragment has no view yet.
 */
package app.dranevik.groups.ui.fragments.edit

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.groups.databinding.FragmentEditGroupBinding

class EditGroupBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentEditGroupBinding.bind(fragment.requireView())
    }
}
