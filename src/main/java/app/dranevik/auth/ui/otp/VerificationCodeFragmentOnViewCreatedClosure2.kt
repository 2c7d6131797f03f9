/*
 * Suspending callback that forwards each OtpContract.SideEffect to the fragment's
 * handleSideEffect, one call per effect.
 */
package app.dranevik.auth.ui.otp

internal class VerificationCodeFragmentOnViewCreatedClosure2(
    private val fragment: VerificationCodeFragment
) : suspend (OtpContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: OtpContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
