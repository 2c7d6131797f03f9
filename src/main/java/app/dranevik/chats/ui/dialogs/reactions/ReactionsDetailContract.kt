/*
 * Defines the contract for a reactions detail dialog: the ViewModel takes Intent values through
 * dispatch and exposes State and SideEffect through an Orbit container, while Router handles
 * navigation to a profile.
 */
package app.dranevik.chats.ui.dialogs.reactions

import app.dranevik.feature.chat.api.network.response.MessageReaction
import app.dranevik.feature.chat.model.ReactionDetail
import app.dranevik.feature.chat.model.ReactionRemove
import org.orbitmvi.orbit.ContainerHost

interface ReactionsDetailContract {

    data class State(
        val isLoading: Boolean,
        val reactionDetails: List<ReactionDetail>,
        val messageReaction: List<MessageReaction>,
        val reactionRemoveDetails: ReactionRemove?
    )

    sealed interface Intent {
        data class LoadReactionDetails(val reactionId: String) : Intent
        data class RemoveReaction(
            val messageId: String,
            val roomId: String,
            val userId: String,
            val reactionId: String
        ) : Intent

        data class LoadReactionBasedOnEmoji(val emoji: String) : Intent

        /**
         * Carries no data, so one object instance serves every dispatch of this intent.
         */
        object LoadAllReactionDetails : Intent
    }

    sealed interface SideEffect {
        /**
         * A one-shot effect sent to close the bottom sheet, rather than a value held in State.
         */
        object DismissBottomDialog : SideEffect
    }

    interface Router {

        suspend fun navigateToProfile(accountId: Long)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}
