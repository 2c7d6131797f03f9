/*
 * Yields the ViewModelStore of a lazily resolved owner.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    /**
     * The first call initializes the lazy owner, and later calls reuse it.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
