/*
 * Returns the lazy owner's ViewModelStore; the first call initializes the Lazy, and later calls
 * reuse that same owner.
 */
package app.dranevik.gallery.ui.gif

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectGifFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> @JvmSuppressWildcards ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
