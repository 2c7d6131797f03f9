/*
 * Picks the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package app.dranevik.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class
		ShareDialogSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private
		val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
	val owner: ViewModelStoreOwner = this.ownerDelegate.value
	val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
	// For example, an owner that is not a HasDefaultViewModelProviderFactory makes the safe cast
	// null, so the fragment's factory is used.
	return factory?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
	}
}
