/*
 * Delegating lambda that calls the supplied owner producer on every invocation and returns its
 * result.
 */
package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModelStoreOwner

class ActivityWallFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
