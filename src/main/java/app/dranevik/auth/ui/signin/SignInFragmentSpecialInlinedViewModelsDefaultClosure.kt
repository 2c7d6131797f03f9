/*
 * Supplier that returns the same fragment it was constructed with on every call.
 */
package app.dranevik.auth.ui.signin

import androidx.fragment.app.Fragment

class SignInFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
