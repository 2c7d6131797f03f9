/*
 * Opens a chat with the viewed account. Guests get a guest dialog side effect instead. For
 * everyone else the chat use case runs, and the result either navigates to the returned chat or
 * posts a server error with the exception message.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelOpenChatClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The guest check runs before any network call, so guests never reach the chat use case.
        if (model.accountSource.isGuest) return syntax.postSideEffect(
            ProfileContract.SideEffect.ShowGuestDialog(
                model.accountSource.isGuest
            )
        )

        val response = model.initiateChatUseCase.get().invoke(
            InitiateChatRequest(listOf(syntax.state.accountId), false)
        )
        when (response) {
            is Try.Failure -> syntax.postSideEffect(
                ProfileContract.SideEffect.ServerError(response.exception.message)
            )
            is Try.Success -> model.router.navigateToChat(response.data)
        }
    }
}
