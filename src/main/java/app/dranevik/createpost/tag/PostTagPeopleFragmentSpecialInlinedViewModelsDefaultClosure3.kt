/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first invoke forces the Lazy, later
 * calls reuse it.
 */
package app.dranevik.createpost.tag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PostTagPeopleFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
