/*
 * Wraps a ViewModelStoreOwner producer as a function object, calling it again on every invoke.
 */
package app.dranevik.createpost.tag

import androidx.lifecycle.ViewModelStoreOwner

class PostTagPeopleFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
