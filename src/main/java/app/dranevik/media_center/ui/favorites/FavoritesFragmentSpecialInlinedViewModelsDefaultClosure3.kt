/*
 * Reads the ViewModelStore from the lazily resolved owner; the first call runs that Lazy's
 * initializer, and later calls reuse its value.
 */
package app.dranevik.media_center.ui.favorites

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
