/*
 * Chooses the ViewModelProvider.Factory: the lazily held owner's default factory if it offers one,
 * otherwise the fragment's own default factory.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AppListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val storeOwner: ViewModelStoreOwner = ownerDelegate.value
        // For example, an owner that is a plain ViewModelStoreOwner without
        // HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
