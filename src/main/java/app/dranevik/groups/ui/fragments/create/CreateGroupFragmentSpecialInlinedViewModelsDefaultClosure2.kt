/*
 * Wraps a ViewModelStoreOwner producer as a function object that forwards each call unchanged.
 */
package app.dranevik.groups.ui.fragments.create

import androidx.lifecycle.ViewModelStoreOwner

class CreateGroupFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
