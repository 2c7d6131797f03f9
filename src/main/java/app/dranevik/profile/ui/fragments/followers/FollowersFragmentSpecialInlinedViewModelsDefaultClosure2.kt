/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, so a result of another
 * type throws ClassCastException.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.lifecycle.ViewModelStoreOwner

class FollowersFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
