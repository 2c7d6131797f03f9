/*
 * Backs a reactions detail dialog: it reads the message and room ids from saved state and keeps an
 * Orbit container state that the UI observes. When the container is created it starts two loads,
 * the reaction details and the message's reactions, and each raises the isLoading flag and lowers
 * it again when done. Intents from the UI either reload the details, optionally for one reaction
 * id, or start a removal.
 */
package app.dranevik.chats.ui.dialogs.reactions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dranevik.chats.ChatFlowArgs
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.usecase.ReactionUseCases
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ReactionsDetailViewModel @Inject constructor(
    private val reactionsByMessageUseCase: ReactionUseCases.LoadReactionsDetailsByMessageId,
    private val loadReactionsByMessageId: ReactionUseCases.LoadReactionsByMessageId,
    internal val removeReactionUseCase: ReactionUseCases.RemoveReactionsByMessageId,
    internal val router: ReactionsDetailContract.Router,
    internal val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    ReactionsDetailContract.ViewModel {

    /**
     * A missing "reactions.id" entry makes construction throw, so the dialog cannot open without
     * arguments.
     */
    private val reactionsArg: ChatFlowArgs.ReactionsDetailArgs =
        savedStateHandle.get<ChatFlowArgs.ReactionsDetailArgs>("reactions.id")
            ?: throw IllegalArgumentException("Reaction argument not found")

    /**
     * Both loads are launched from onCreate, so they start once, when the container is created.
     */
    override val container: Container<ReactionsDetailContract.State, ReactionsDetailContract.SideEffect> = container(
        State(),
        onCreate = {
            loadReactionsByReactionId()
            loadMessageReactions()
        },
    )

    private fun loadMessageReactions() = intent {
        reduce { state.copy(isLoading = true) }
        // The request uses a fixed window of offset 1 and limit 100.
        loadReactionsByMessageId.invoke(
            messageId = reactionsArg.messageId,
            roomId = reactionsArg.roomId,
            offset = 1,
            limit = 100,
        ).fold({
            // Only a successful result replaces messageReaction, so a failure keeps whatever was
            // there before.
            reduce { state.copy(messageReaction = it) }
        }, {
            // Failures are ignored; the loading flag is reset below.
        })
        reduce { state.copy(isLoading = false) }
    }

    private fun loadReactionsByReactionId(reactionId: String? = null) = intent {
        reduce { state.copy(isLoading = true) }
        // Without an argument, reactionId is null, which is how the unfiltered load is requested.
        reactionsByMessageUseCase(
            reactionId = reactionId,
            messageId = reactionsArg.messageId,
            roomId = reactionsArg.roomId,
        ).fold(
            ReactionsDetailViewModelLoadReactionsByReactionIdClosure1x2(this),
            ReactionsDetailViewModelLoadReactionsByReactionIdClosure1x3(),
        )
        // This reduce runs after fold returns, whichever branch was taken.
        reduce(ReactionsDetailViewModelLoadReactionsByReactionIdClosure1x4)
    }

    override fun dispatch(intent: ReactionsDetailContract.Intent) {
        when (intent) {
            is ReactionsDetailContract.Intent.LoadAllReactionDetails -> loadReactionsByReactionId()
            is ReactionsDetailContract.Intent.LoadReactionBasedOnEmoji -> Unit
            is ReactionsDetailContract.Intent.LoadReactionDetails -> {
                loadReactionsByReactionId(reactionId = intent.reactionId)
            }
            is ReactionsDetailContract.Intent.RemoveReaction -> removeReaction(intent)
        }
    }

    /**
     * The transformer receives both the intent and this view model, so it can use the internal use
     * case, router and account source.
     */
    private fun removeReaction(intent: ReactionsDetailContract.Intent.RemoveReaction) =
        intent(transformer = ReactionsDetailViewModelRemoveReactionClosure(intent, this))
}
