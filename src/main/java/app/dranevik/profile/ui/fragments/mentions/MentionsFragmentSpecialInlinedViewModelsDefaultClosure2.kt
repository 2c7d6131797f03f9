/*
 * Invokes the owner producer and casts the result to ViewModelStoreOwner, throwing when it is null
 * or not an owner.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.lifecycle.ViewModelStoreOwner

class MentionsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
