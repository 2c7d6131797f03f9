/*
 * Chooses the factory for a lazily created ViewModel: the owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package app.dranevik.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment,
                               private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    /**
     * Reading owner.value forces the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
