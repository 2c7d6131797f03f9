/*
 * Wraps a ViewRenderer as a suspend state callback that hands each state, with that renderer, to
 * SignInEmailFragment.onViewCreatedRender.
 */
package app.dranevik.auth.ui.email

import app.dranevik.coreui.diffing.ViewRenderer

internal class SignInEmailFragmentOnViewCreatedClosure(
    private val receiver: ViewRenderer<EmailContract.State>
) : suspend (EmailContract.State) -> Unit {
    override suspend fun invoke(state: EmailContract.State) {
        SignInEmailFragment.onViewCreatedRender(receiver, state)
    }
}
