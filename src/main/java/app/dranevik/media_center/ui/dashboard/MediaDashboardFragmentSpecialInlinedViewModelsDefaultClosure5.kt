/*
 * Picks the ViewModel factory from the lazily resolved owner: its own default factory when it
 * provides one, otherwise the fragment's default factory. Reading the Lazy here resolves the owner
 * if that has not happened yet.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class MediaDashboardFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                // Fragment implements HasDefaultViewModelProviderFactory, so an owner that is only
                // a ViewModelStoreOwner still gets a factory.
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
