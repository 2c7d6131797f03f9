/*
 * Returns the view model store of the lazily resolved owner; only the first call runs the owner
 * lookup, and later calls reuse it.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure3(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val owner = ownerDelegate.value
    return owner.viewModelStore
  }
}
