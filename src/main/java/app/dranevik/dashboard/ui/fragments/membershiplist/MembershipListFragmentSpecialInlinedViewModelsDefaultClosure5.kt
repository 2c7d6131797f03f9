/*
 * Supplies the ViewModelProvider.Factory for a fragment's lazily created view model, preferring
 * the factory of the resolved store owner.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MembershipListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
      // The lazy owner is resolved on every invoke, and an owner without default-factory support
      // falls through to the fragment's factory.
      val viewModelOwner = ownerDelegate.value
      // Return the defaults provided by the view model owner, falling back to the fragment's
      return (viewModelOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
  }
