/*
 * Reports the viewed account through the report use case and tells the user the outcome as a side
 * effect: a "reported" message on success, or a server error carrying the exception message on
 * failure.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelReportUserClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.reportUseCase.get()
            .invoke(syntax.state.accountId)
        // Neither branch changes state or navigates; the user only sees a message.
        when (response) {
            is Try.Failure -> syntax.postSideEffect(
                ProfileContract.SideEffect.ServerError(response.exception.message)
            )
            is Try.Success -> syntax.postSideEffect(
                ProfileContract.SideEffect.DisplayMessage("reported")
            )
        }
    }
}
