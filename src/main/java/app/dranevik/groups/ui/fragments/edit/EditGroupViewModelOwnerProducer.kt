/*
 * Wraps an owner-producing lambda, calling it anew on every invocation without caching the result.
 */
package app.dranevik.groups.ui.fragments.edit

import androidx.lifecycle.ViewModelStoreOwner

class EditGroupViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
