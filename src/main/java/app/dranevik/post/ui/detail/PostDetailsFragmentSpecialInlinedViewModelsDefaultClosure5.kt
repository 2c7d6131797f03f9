/*
 * Supplies a view model factory, resolving the lazy owner on the first call and never returning
 * null.
 */
package app.dranevik.post.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PostDetailsFragmentSpecialInlinedViewModelsDefaultClosure5(
	private val fragment: Fragment,
	private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
	
	/**
	 * If the owner is the fragment itself, both branches yield the same factory.
	 */
	override operator fun invoke(): ViewModelProvider.Factory {
		// Prefer the owner's default factory, fall back to the fragment's
		return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
