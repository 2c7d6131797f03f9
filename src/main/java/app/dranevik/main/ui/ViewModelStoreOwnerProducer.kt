/*
 * Wraps an owner-producing lambda, calling it again on every invocation without caching.
 */
package app.dranevik.main.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
