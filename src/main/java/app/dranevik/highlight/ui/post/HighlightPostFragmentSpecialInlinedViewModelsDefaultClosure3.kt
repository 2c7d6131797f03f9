/*
 * Returns the ViewModelStore of a lazily resolved owner. The first call forces the Lazy, and later
 * calls reuse that owner.
 */
package app.dranevik.highlight.ui.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HighlightPostFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner by ownerDelegate
        return owner.viewModelStore
    }
}
