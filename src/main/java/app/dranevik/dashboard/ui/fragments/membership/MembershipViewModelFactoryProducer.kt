/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one, and
 * otherwise the fragment's own default factory. Each invoke reads ownerDelegate.value, and the
 * Lazy returns the owner created on first access.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MembershipViewModelFactoryProducer(private val fragment:Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory
    {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
