/*
 * Supplies a view model store owner by invoking the given producer and casting its result; a null
 * or non-owner result makes the cast throw.
 */
package app.dranevik.auth.ui.signin

import androidx.lifecycle.ViewModelStoreOwner

class SignInFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
