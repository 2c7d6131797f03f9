/*
 * Handles a remove-reaction intent inside an Orbit intent block. It raises the loading flag first,
 * then compares the intent's user with the signed-in account. On a match it calls the remove use
 * case. Otherwise it dismisses the dialog and the router opens that user's profile. Both paths
 * clear the flag at the end.
 */
package app.dranevik.chats.ui.dialogs.reactions

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReactionsDetailViewModelRemoveReactionClosure(
    private val intent: ReactionsDetailContract.Intent.RemoveReaction,
    private val viewModel: ReactionsDetailViewModel,
) : suspend (SimpleSyntax<ReactionsDetailContract.State, ReactionsDetailContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<
                ReactionsDetailContract.State,
                ReactionsDetailContract.SideEffect,
                >,
    ) {

        syntax.reduce { state.copy(isLoading = true) }
        // The intent id is compared as a string against both the account's userId and its
        // accountId, and a match on either counts as the current user.
        if (intent.userId == viewModel.accountSource.userId.toString()
            || intent.userId == viewModel.accountSource.accountId.toString()
        ) {
            val result = viewModel.removeReactionUseCase.invoke(
                messageId = intent.messageId,
                roomId = intent.roomId,
                reactionId =
                    intent.reactionId
            )

            result.fold(
                { remove ->
                    syntax.reduce {
                        state.copy(
                            reactionRemoveDetails = remove,
                        )
                    }
                    syntax.postSideEffect(ReactionsDetailContract.SideEffect.DismissBottomDialog)
                },
                {
                },
            )
        } else {
            syntax.postSideEffect(ReactionsDetailContract.SideEffect.DismissBottomDialog)
            // The userId must parse as a number here, because toLong throws otherwise.
            viewModel.router.navigateToProfile(intent.userId.toLong())
        }

        syntax.reduce { state.copy(isLoading = false) }

    }

}
