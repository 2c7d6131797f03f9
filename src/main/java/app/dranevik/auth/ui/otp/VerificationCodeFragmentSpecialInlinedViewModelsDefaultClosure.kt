/*
 * Producer that always returns the same fragment it was constructed with.
 */
package app.dranevik.auth.ui.otp

import androidx.fragment.app.Fragment

class VerificationCodeFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
