/*
 * Supplies the view model store of a lazily resolved owner; the first read of the Lazy value
 * resolves the owner, and later calls reuse it.
 */
package app.dranevik.groups.ui.fragments.invite_members

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class InviteMembersFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
