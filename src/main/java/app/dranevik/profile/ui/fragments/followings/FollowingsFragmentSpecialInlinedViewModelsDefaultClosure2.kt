/*
 * Casts the producer's result to a view model store owner; a null or non-owner result throws.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.lifecycle.ViewModelStoreOwner

class FollowingsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
