/*
 * Wraps an owner producer as its own function value, calling ownerProducer afresh on each invoke
 * without caching.
 */
package app.dranevik.auth.ui.email

import androidx.lifecycle.ViewModelStoreOwner

class SignInEmailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
