/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result of another type
 * throws ClassCastException.
 */
package app.dranevik.discover.ui.fragments.main

import androidx.lifecycle.ViewModelStoreOwner

class DiscoverFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
