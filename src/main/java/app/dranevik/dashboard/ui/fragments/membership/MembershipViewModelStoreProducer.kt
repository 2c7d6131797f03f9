/*
 * Returns the view model store of the lazily resolved owner; the first invoke triggers the owner's
 * lazy initialization.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MembershipViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore
    {
        return ownerDelegate.value.viewModelStore
    }
}
