/*
 * Chooses creation extras for a view model lookup from three sources, in order.
 */
package app.dranevik.post.ui.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PostDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
	private val extrasProducer: (() -> CreationExtras)?,
	private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
	
	override operator fun invoke(): CreationExtras {
		// A non-null producer wins; otherwise the owner's default extras are used if it has a
		// default factory, and Empty if not.
		return extrasProducer?.invoke()
			?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
