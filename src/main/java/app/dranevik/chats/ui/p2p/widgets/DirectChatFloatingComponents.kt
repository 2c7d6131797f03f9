/*
 * Renders the floating area of a direct chat from a FabState: a left-aligned mentions list, a
 * centred loading spinner, or nothing. AnimatedContent animates the switch each time the state
 * value changes. Clicks on a mention pass a String up through onMentionClicked. A preview stacks
 * the loading and mention states in one column.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.highlight.model.FabItem

@Composable
fun FloatingActions(
    fabState: DirectChatContract.FabState,
    onMentionClicked: (String) -> Unit
) {
    // The when reads the lambda's own state rather than fabState, so content that is animating out
    // keeps drawing the state it was created for.
    AnimatedContent(targetState = fabState) {
        when (it) {
            is DirectChatContract.FabState.Mention -> {
                // The 24dp top gap and CenterStart alignment place the mentions list against the
                // left edge, below the content above it.
                Box(
                    modifier = Modifier.fillMaxWidth().absolutePadding(left = 0.dp, top = 24.dp, right = 0.dp, bottom = 0.dp),
                    contentAlignment = Alignment.CenterStart
                ){
                    MentionsComponent(mentions = it.mentions, onMentionClicked = onMentionClicked)
                }
            }
            DirectChatContract.FabState.LoadingMentions -> {
                // The 8dp vertical padding around the 40dp spinner makes this state 56dp tall.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp,vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ){
                    CircularProgressIndicator(
                        modifier = Modifier.width(40.dp).height(40.dp),
                        strokeWidth = 2.dp,
                    )
                }
            }

            DirectChatContract.FabState.Fab -> {
            }

            DirectChatContract.FabState.Nothing -> Unit
        }
    }
}

@Preview
@Composable
fun FloatingActionsPreview() {
    DranevikTheme {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The trailing lambda is onMentionClicked, left empty because the preview ignores
            // clicks.
            FloatingActions(
                DirectChatContract.FabState.LoadingMentions
            ) {

            }

            // Two sample mentions fill the list so its layout can be checked against the loading
            // state above it.
            FloatingActions(
                DirectChatContract.FabState.Mention(mentions = directChatContractMessages)
            ) {

            }
        }
    }
}

/**
 * Sample mentions for the preview.
 */
private val directChatContractMessages = listOf(
    FabItem.Mentions(1, "Alex Rivera", "alex", "", "alex"),
    FabItem.Mentions(2, "Sam Lee", "sam", "", "sam"),
)
