/*
 * Wraps an owner producer and calls it anew on every invoke, without caching the result.
 */
package app.dranevik.auth.ui.otp

import androidx.lifecycle.ViewModelStoreOwner

class VerificationCodeFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
