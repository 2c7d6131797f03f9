/*
 * Provides the ViewModelProvider.Factory for the fragment's view models. It uses the owner's
 * default factory if the owner has one, and the fragment's default factory otherwise.
 */
package app.dranevik.chats.ui.fragments.one_on_one_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OneOnOneSettingsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read from the Lazy only here, so it is not resolved until a factory is
        // requested.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }

    }
}
