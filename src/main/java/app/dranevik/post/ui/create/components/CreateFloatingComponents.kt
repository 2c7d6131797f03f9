/*
 * Renders the floating area of the create-post screen from a CreateFabState. It shows a centered
 * spinner while mentions load, a mention list when mentions are available, and nothing for Fab or
 * any other state. AnimatedContent animates between these as the state changes, and mention clicks
 * go straight up through mentionClicked.
 */
package app.dranevik.post.ui.create.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.ui.create.CreatePostContract.CreateFabState

@Composable
internal fun FloatingActions(
    fabState: CreateFabState,
    mentionClicked: (String) -> Unit
) {
    // The lambda branches on fabStateTarget rather than fabState, so during a transition the
    // outgoing and incoming content each draw their own state.
    AnimatedContent(fabState) { fabStateTarget ->
        when (fabStateTarget) {
            CreateFabState.LoadingMentions -> {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        Modifier
                            .width(40.dp)
                            .height(50.dp),
                        strokeWidth = 2.dp
                    )
                }

            }

            is CreateFabState.Mention -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .absolutePadding(top = 65.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The 65dp top padding shifts the list down, and CenterStart keeps it at the
                    // start edge.
                    MentionsComponent(
                        fabStateTarget.mentions,
                        onMentionClicked = mentionClicked
                    )
                }
            }

            // Empty content here still animates the previous spinner or list away when switching
            // to Fab.
            CreateFabState.Fab -> {
            }

            else -> {
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CreateFloatingActionsPreview() {
    DranevikTheme(false) {
        // The preview uses LoadingMentions, so it shows only the spinner.
        FloatingActions(
            fabState = CreateFabState.LoadingMentions,
            mentionClicked = {}
        )
    }
}
