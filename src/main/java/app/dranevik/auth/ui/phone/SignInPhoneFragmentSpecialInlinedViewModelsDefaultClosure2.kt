/*
 * Wraps an owner producer, calling it anew on each invoke and returning its result unchanged.
 */
package app.dranevik.auth.ui.phone

import androidx.lifecycle.ViewModelStoreOwner

class SignInPhoneFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
