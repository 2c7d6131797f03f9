/*
 * Supplies the ViewModelStore of a lazily resolved store owner.
 */
package app.dranevik.profile.ui.fragments.media

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class MediaFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading value resolves the owner on first use, so it isn't required when this function is
     * built.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
