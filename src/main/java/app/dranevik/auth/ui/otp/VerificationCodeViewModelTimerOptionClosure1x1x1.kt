/*
 * Suspending block that keeps the view model's Orbit syntax. When it is called with an Int flow
 * collector, it reduces state so that isResendEnabled is false and emits nothing to the collector.
 */
package app.dranevik.auth.ui.otp

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class VerificationCodeViewModelTimerOptionClosure1x1x1(
        private val syntax: SimpleSyntax<OtpContract.State, OtpContract.SideEffect>,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        syntax.reduce {
            state.copy(isResendEnabled = false)
        }
    }
}
