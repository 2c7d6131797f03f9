/*
 * Zero-argument producer that returns the fragment it was constructed with, unchanged, on every
 * call.
 */
package app.dranevik.auth.ui.email

import androidx.fragment.app.Fragment

class SignInEmailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
