/*
 * Producer that returns, on every call, the same fragment it was given at construction.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.fragment.app.Fragment

class BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
