/*
 * Reads the view model store from a lazily resolved owner each time it is invoked.
 */
package app.dranevik.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ShareDialogSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->
		ViewModelStore {
	override fun invoke(): ViewModelStore {
	// Reading value resolves the owner on first access.
	return ownerDelegate.value.viewModelStore
	}
}
