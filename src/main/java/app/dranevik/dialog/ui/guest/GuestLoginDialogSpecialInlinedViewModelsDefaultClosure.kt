package app.dranevik.dialog.ui.guest

import androidx.fragment.app.Fragment

/**
 * Provides access to the dialog fragment instance.
 *
 * Intent: Provides a fragment instance for ViewModel ownership and creation.
 */
class GuestLoginDialogSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction, making it the default ViewModel
     * owner.
     */
    override fun invoke(): Fragment = fragment
}
