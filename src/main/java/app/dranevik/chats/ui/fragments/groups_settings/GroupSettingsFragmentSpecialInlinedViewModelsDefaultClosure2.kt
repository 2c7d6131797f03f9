/*
 * Supplier of a ViewModelStoreOwner that calls the wrapped producer again on every invocation and
 * caches nothing itself.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.lifecycle.ViewModelStoreOwner

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure2(val
    ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
