/*
 * Picks the ViewModelProvider.Factory for creating a view model. It uses the lazily resolved
 * owner's default factory if the owner offers one, and otherwise falls back to the fragment's.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is resolved here, so it is first created when this factory is first
        // requested.
        val owner = ownerDelegate.value
        // For example, an owner that is only a ViewModelStoreOwner makes the as? cast yield null,
        // so fragment.defaultViewModelProviderFactory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
