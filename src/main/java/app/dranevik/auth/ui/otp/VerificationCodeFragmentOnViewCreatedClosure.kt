/*
 * Adapts a ViewRenderer into a suspending callback that passes each OtpContract.State straight to
 * render.
 */
package app.dranevik.auth.ui.otp

import app.dranevik.coreui.diffing.ViewRenderer

internal class VerificationCodeFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<OtpContract.State>
) : suspend (OtpContract.State) -> Unit {
    override suspend fun invoke(state: OtpContract.State) {
        renderer.render(state)
    }
}
