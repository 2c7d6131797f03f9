/*
 * Returns the captured fragment on each call, acting as a lazy fragment supplier.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.fragment.app.Fragment

class AccountSettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
