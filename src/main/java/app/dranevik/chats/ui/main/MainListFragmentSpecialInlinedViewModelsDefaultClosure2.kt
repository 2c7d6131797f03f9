/*
 * Calls the wrapped owner producer again on every invoke and keeps no cached result.
 */
package app.dranevik.chats.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val receiver: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = receiver()
}
