package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment as the owner every time it is invoked.
 */
class AccountSettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
