/*
 * Builds the chats view binding for a fragment from the root view the fragment has already
 * inflated.
 */
package app.dranevik.chats.ui.main

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.chats.databinding.FragmentChatsDefaultBinding

/**
 * 对 fragment 进行 binding
 */
class MainListFragmentSpecialInlinedViewBindingFragmentDefaultClosure :
    Function1<Fragment, ViewBinding> {
    /**
     * requireView throws IllegalStateException when the fragment has no view, so this works only
     * between view creation and view destruction.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentChatsDefaultBinding.bind(fragment.requireView())
}
