/*
 * Forwards to the wrapped owner producer on every call, with no caching in between.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.lifecycle.ViewModelStoreOwner

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure7(
  val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
