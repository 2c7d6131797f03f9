/*
 * Wraps an untyped producer so that each call returns its result cast to ViewModelStoreOwner.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * A result of any other type throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
