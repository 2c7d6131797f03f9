/*
 * Picks the creation extras for building a view model, preferring an explicit producer, then the
 * owner's default extras.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras: the given producer's, else the owner's defaults, else empty extras.
 */
class BroadcastSettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no extras producer was supplied.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without a default factory contribute no extras.
                    CreationExtras.Empty
                }
            }
}
