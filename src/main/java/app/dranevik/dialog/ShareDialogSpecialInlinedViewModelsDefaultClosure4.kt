/*
 * Supplies creation extras for building a view model. It prefers the optional producer, then the
 * lazily resolved owner's defaults, then an empty set. The owner is resolved only when the
 * producer is absent or returns null.
 */
package app.dranevik.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class
		ShareDialogSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?,
		private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val producedExtras: CreationExtras? = this.extrasProducer?.invoke()
		if(producedExtras != null) {
			return producedExtras
		}

		val owner: ViewModelStoreOwner = this.ownerDelegate.value
		// An owner without default factory support yields null here, which leads to Empty.
		val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
		var extras: CreationExtras? = factory?.defaultViewModelCreationExtras
		if(extras == null) {
			extras = CreationExtras.Empty
		}
		return extras
	}
}
