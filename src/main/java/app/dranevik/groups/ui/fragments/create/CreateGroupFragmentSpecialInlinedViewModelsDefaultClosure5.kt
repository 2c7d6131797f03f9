/*
 * Chooses the factory that creates a view model: the lazily resolved owner's default factory, else
 * the fragment's own.
 */
package app.dranevik.groups.ui.fragments.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CreateGroupFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment : Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // This forces the owner's lazy initialization; an owner without default-factory support
        // falls back to the fragment.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }

}
