/*
 * Shows who reacted to a message in a dialog and lets a reaction be removed from it. The dialog
 * reads its state from an Orbit-style view model and passes it to ReactionsDetailContent. User
 * taps go back to the view model through dispatch as intents. The view model closes the dialog by
 * emitting a DismissBottomDialog side effect.
 */
package app.dranevik.chats.ui.dialogs.reactions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.chats.ui.dialogs.reactions.components.MemberComponent
import app.dranevik.compose.theme.DranevikTheme
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dranevik.chats.ChatFlowArgs
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
internal class ReactionsDetailDialog() : Hilt_ReactionsDetailDialog() {

    /**
     * Typed as the contract interface so that Content only reaches state, side effects and
     * dispatch.
     */
    private val viewModel: ReactionsDetailContract.ViewModel by viewModels<ReactionsDetailViewModel>()

    /**
     * The framework recreates fragments through the no-argument constructor, so the arguments are
     * kept in a Bundle rather than a field; this lets them survive recreation.
     */
    constructor(arg: ChatFlowArgs.ReactionsDetailArgs) : this() {
        val args = Bundle(1)
        args.putParcelable("reactions.id", arg)
        this@ReactionsDetailDialog.arguments = args
    }

    @Composable
    override fun Content() {
        // Reading value here recomposes Content on every state change.
        val state = viewModel.collectAsState().value
        ReactionsDetailContent(state = state, dispatch = viewModel::dispatch)
        // The when has one branch, for the only side effect shown; any other side effect would
        // need its own branch here.
        viewModel.collectSideEffect(){
            when(it) {
               ReactionsDetailContract.SideEffect.DismissBottomDialog -> dismiss()
            }
        }
    }

}

/**
 * Must stay equal to the key written in the secondary constructor, or lookups by this name find
 * nothing.
 */
internal const val REACTION_ARG = "reactions.id"

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReactionsDetailContent(
    state: ReactionsDetailContract.State,
    dispatch: (ReactionsDetailContract.Intent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // A 120 by 6 dp pill at 20% alpha, drawn as a drag handle above the list.
        Spacer(
            modifier = Modifier
                .padding(12.dp)
                .height(6.dp)
                .width(120.dp)
                .align(Alignment.CenterHorizontally)
                .background(DranevikTheme.colors.borderColors.active.copy(alpha = 0.2f), CircleShape)
        )
        // Because fill is false, a short list takes only its own height, and a long list stops
        // short so the row below stays on screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f, fill = false)
        ) {
            // Keys must be unique; two entries with the same accountId make LazyColumn throw.
            // Stable keys also drive animateItemPlacement.
            items(state.reactionDetails, key = { it.owner.accountId }) {
                MemberComponent(
                    title = it.owner.username,
                    subtitle = it.owner.userHandle,
                    imageUrl = it.owner.profileImage,
                    reaction = it.reaction.emoji,
                    modifier = Modifier
                        .animateItemPlacement()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // Builds the intent from the tapped row's own message, room, account and
                    // reaction ids.
                    dispatch(
                        ReactionsDetailContract.Intent.RemoveReaction(
                            messageId = it.reaction.messageId,
                            roomId = it.reaction.roomId,
                            userId = it.owner.accountId,
                            reactionId = it.reaction.reactionId
                        )
                    )
                }
            }
            // Keeps the last member clear of the row below.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The row's items come from ReactionsDetailDialogReactionsDetailContentClosure1x2, which
        // is given the same state and dispatch.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            content = ReactionsDetailDialogReactionsDetailContentClosure1x2(state, dispatch, 0)
        )
    }
}

@Composable
@Preview
fun ReactionsDetailContentPreview() {
    // Uses a default State() and a no-op dispatch, so taps do nothing in the preview.
    DranevikTheme(content = { ReactionsDetailContent(state = State(), dispatch = {}) })
}
