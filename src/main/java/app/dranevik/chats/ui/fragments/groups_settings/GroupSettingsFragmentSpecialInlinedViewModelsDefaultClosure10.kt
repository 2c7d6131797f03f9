/*
 * Picks a view model factory: the owner's own default factory when the owner provides one,
 * otherwise the captured fragment's default factory.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure10(
  val fragment: Fragment,
  val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner on the first call; an owner that lacks a default
    // factory gives null here, which triggers the fallback.
    val ownerFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return ownerFactory ?: fragment.defaultViewModelProviderFactory
  }
}
