/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; the cast throws if the produced
 * object is not an owner.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.lifecycle.ViewModelStoreOwner

class MembershipOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner
    {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
