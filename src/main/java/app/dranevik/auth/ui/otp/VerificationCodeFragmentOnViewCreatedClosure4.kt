/*
 * Plain callback that forwards each received SMS string to the fragment's onNewSms.
 */
package app.dranevik.auth.ui.otp

internal class VerificationCodeFragmentOnViewCreatedClosure4(
    private val fragment: VerificationCodeFragment
) : (String) -> Unit {
    override fun invoke(sms: String) {
        fragment.onNewSms(sms)
    }
}
