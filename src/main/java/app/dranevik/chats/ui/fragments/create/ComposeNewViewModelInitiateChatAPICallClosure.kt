/*
 * Starts a chat with the chosen suggestions as an Orbit intent body. It sets loading, sends their
 * account ids to the initiate-chat use case, then either opens the direct chat for the returned
 * room or shows a toast, clearing loading on both paths.
 */
package app.dranevik.chats.ui.fragments.create

import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeNewViewModelInitiateChatAPICallClosure(
    private val list: ArrayList<UserChatSuggestion>,
    private val viewModel: ComposeNewViewModel,
) : suspend (SimpleSyntax<ComposeNewContract.State, ComposeNewContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ComposeNewContract.State, ComposeNewContract.SideEffect>) {
        // Each reduce here and in both fold branches empties userAccount and sets the same
        // apiName, so only isLoading changes across the call.
        syntax.reduce {
            state.copy(
                isLoading = true,
                userAccount = emptyList(),
                apiName = "initiateChat",
            )
        }

        // Each suggestion gives one id, in list order; a null accountId is sent as 0L.
        viewModel.initiateChatUserCase(
            InitiateChatRequest(list.map { it.accountId ?: 0L }),
        ).fold(
            { room ->
                syntax.reduce {
                    state.copy(
                        isLoading = false,
                        userAccount = emptyList(),
                        apiName = "initiateChat",
                    )
                }

                // Shown with a leading "@" in the direct chat
                room.userHandle = "@".plus(room.userHandle)
                // The handle is rewritten before navigating, so the direct chat receives the
                // prefixed form.
                viewModel.router.navigateToDirectChat(room)
            },
            { e ->
                syntax.postSideEffect(ComposeNewContract.SideEffect.ToastEffect(e.message.toString()))
                syntax.reduce {
                    state.copy(
                        isLoading = false,
                        userAccount = emptyList(),
                        apiName = "initiateChat",
                    )
                }
            },
        )
    }
}
