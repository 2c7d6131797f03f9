/*
 * Forwards each call to the wrapped producer without caching, so whatever owner it returns is
 * passed straight through.
 */
package app.dranevik.post.ui.detail

import androidx.lifecycle.ViewModelStoreOwner

class PostDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
	private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
	
	override operator fun invoke(): ViewModelStoreOwner {
		return ownerProducer.invoke()
	}
}
