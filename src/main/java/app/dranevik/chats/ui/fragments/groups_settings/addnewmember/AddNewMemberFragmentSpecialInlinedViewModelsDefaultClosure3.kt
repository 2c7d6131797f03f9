/*
 * Returns the view model store of the lazily resolved owner; the first read of the Lazy's value
 * resolves that owner.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddNewMemberFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke() = ownerDelegate.value.viewModelStore
}
