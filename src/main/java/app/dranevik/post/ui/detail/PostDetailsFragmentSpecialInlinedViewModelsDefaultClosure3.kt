/*
 * Supplies the view model store of the lazily held owner, which is first resolved on the first
 * call rather than at construction.
 */
package app.dranevik.post.ui.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PostDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
	private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
	
	override operator fun invoke(): ViewModelStore {
		return owner.value.viewModelStore
	}
}
