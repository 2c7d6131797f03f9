/*
 * Returns the owner's ViewModelStore on each call, and the first call initializes the lazy owner
 * delegate.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MentionsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
