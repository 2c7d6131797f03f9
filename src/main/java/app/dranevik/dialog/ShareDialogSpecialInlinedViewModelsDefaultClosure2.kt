/*
 * Adapts an owner-producing function by casting each produced value to ViewModelStoreOwner.
 */
package app.dranevik.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ShareDialogSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () ->
		ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
	// A null or other-typed result fails the cast.
	return ownerProducer.invoke() as ViewModelStoreOwner
	}
}
