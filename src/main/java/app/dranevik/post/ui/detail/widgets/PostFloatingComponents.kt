/*
 * Renders the floating area of the post detail screen from a fab state. It shows a centered
 * spinner while mentions load, and a start-aligned mentions list that passes taps to the callback.
 * The plain fab state and any other state render nothing. AnimatedContent animates the switch
 * whenever the state passed in changes.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.ui.create.components.MentionsComponent
import app.dranevik.post.ui.detail.PostDetailsContract

@Composable
fun FloatingActions(
    fabState: PostDetailsContract.FabState,
    onMentionClicked: (String) -> Unit
) {
    // Branches on the lambda's targetState, not fabState, so outgoing content keeps drawing its
    // own state during the transition.
    AnimatedContent(targetState = fabState) { targetState ->
        when (targetState) {
            PostDetailsContract.FabState.LoadingMentions -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 40dp spinner inside 8dp vertical padding gives a row 56dp tall (40 + 8 +
                    // 8).
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(40.dp)
                            .height(40.dp),
                        strokeWidth = 2.dp
                    )
                }
            }
            is PostDetailsContract.FabState.Mention -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .absolutePadding(top = 24.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    MentionsComponent(
                        targetState.mentions,
                        onMentionClicked = onMentionClicked
                    )
                }
            }
            // Empty branches emit no content, so the area shrinks away when leaving the mention or
            // loading states.
            PostDetailsContract.FabState.Fab -> {

            }
            else -> {

            }
        }
    }
}

@Composable
fun FloatingActionsPreview() {
    // Shows the loading state under the app theme; the empty lambda is the mention callback, which
    // this state never calls.
    DranevikTheme {
        FloatingActions(fabState = PostDetailsContract.FabState.LoadingMentions) {

        }
    }
}
