/*
 * Wraps an owner-producing lambda; each invoke calls the producer again, so any caching has to
 * come from outside.
 */
package app.dranevik.auth.ui.signup

import androidx.lifecycle.ViewModelStoreOwner

class SignUpFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
