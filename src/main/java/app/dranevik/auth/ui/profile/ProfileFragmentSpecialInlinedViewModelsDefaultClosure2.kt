/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package app.dranevik.auth.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val getOwnerProducer: Function0<*>) : kotlin.jvm.internal.Lambda<ViewModelStoreOwner>(0),
        Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.getOwnerProducer.invoke() as ViewModelStoreOwner
    }
}
