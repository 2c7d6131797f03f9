package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner from the given producer.
 */
class BroadcastSettingsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * The producer runs on every call, so it should keep returning the same owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
