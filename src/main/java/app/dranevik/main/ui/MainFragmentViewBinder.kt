/*
 * Binds MainFragmentBinding to the fragment's root view; requireView throws when the fragment has
 * no view.
 */
package app.dranevik.main.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.main.databinding.MainFragmentBinding

class MainFragmentViewBinder : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding = MainFragmentBinding.bind(fragment.requireView())
}
