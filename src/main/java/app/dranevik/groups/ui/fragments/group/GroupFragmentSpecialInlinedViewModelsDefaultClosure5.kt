package app.dranevik.groups.ui.fragments.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Implementation of an object factory - ViewModelProvider.Factory.
 *
 * @param fragment [Fragment] whose default factory is used as a fallback.
 * @param ownerDelegate [Lazy<ViewModelStoreOwner>] ViewModel store owner.
 */
class GroupFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory is preferred; the fragment's factory is used only when the owner
     * does not implement HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
