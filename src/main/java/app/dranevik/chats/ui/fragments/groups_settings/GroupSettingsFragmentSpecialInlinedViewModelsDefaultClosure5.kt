/*
 * Chooses a view model factory: the lazily resolved owner's default factory if it implements
 * HasDefaultViewModelProviderFactory, else the captured fragment's own default factory.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure5(
  val fragment: Fragment,
  val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The safe cast yields null for an owner with no default factory, so the fragment's factory is
    // used in that case.
    val ownerFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return ownerFactory ?: fragment.defaultViewModelProviderFactory
  }
}
