/*
 * Shows the floating area of the post-creation screen, picking one composable for each FabState
 * and animating the swap whenever the state changes. The caller owns the state and every action:
 * each callback is passed straight to the child that uses it, and nothing is kept here.
 * HighlightSettings.enableSelector hides the highlight button and the highlight group, but not an
 * already selected highlight.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.createpost.R
import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.post.ui.create.CreatePostContract
import app.dranevik.whitelabel.onboarding.model.HighlightSettings

/**
 * clearFabClick has two uses: the group's clear action and a tap on the selected highlight.
 */
@Composable
fun FloatingActions(
    fabState: CreatePostContract.FabState,
    highlightSettings: HighlightSettings,
    fabClick: () -> Unit,
    clearFabClick: () -> Unit,
    deleteActionClick: (String) -> Unit,
    newHighlightClick: () -> Unit,
    highlightItemClick: (HighlightItem) -> Unit,
    mentionClick: (String) -> Unit
) {
    // The content lambda reads its own state parameter rather than fabState, so during a
    // transition the outgoing content keeps drawing its old data.
    AnimatedContent(
        targetState = fabState
    ) { state ->
        when (state) {
            CreatePostContract.FabState.Fab -> {
                // With the selector disabled this state draws nothing, so fabClick cannot fire.
                if (highlightSettings.enableSelector) {
                    FloatActionButton(
                        title = stringResource(id = R.string.highlight),
                        painter = painterResource(id = R.drawable.ic_add),
                        modifier = Modifier.size(
                            width = 72.dp,
                            height = 96.dp
                        ),
                        iconTintColor = Color.Black,
                        backgroundColor = Color.White,
                        onClick = fabClick
                    )
                }
            }

            CreatePostContract.FabState.LoadingMentions -> {
                // A fixed 40 by 40 dp spinner with a thin 2 dp stroke is shown while mentions
                // load.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp),
                    strokeWidth = 2.dp
                )
            }

            is CreatePostContract.FabState.Highlights -> {
                // Uses the same gate as the Fab state; the highlight items come from the state.
                if (highlightSettings.enableSelector) {
                    HighlightGroupComponent(
                        highlightItems = state.items,
                        onDeleteActionClicked = deleteActionClick,
                        onNewHighlightClicked = newHighlightClick,
                        highlightState = highlightSettings,
                        onItemClicked = highlightItemClick,
                        onClearActionClicked = clearFabClick
                    )
                }
            }

            is CreatePostContract.FabState.Highlight -> {
                // This branch is not gated, so a chosen highlight still shows at 72 by 110 dp,
                // taller than the 96 dp button.
                HighlightComponent(
                    highlight = state.selectedHighlight,
                    modifier = Modifier
                        .size(
                            width = 72.dp,
                            height = 110.dp
                        ),
                    onHighlightClick = clearFabClick
                )
            }

            is CreatePostContract.FabState.Mention -> {
                // The clicked mention is passed up as a String through mentionClick.
                MentionsComponent(
                    mentions = state.mentions,
                    onMentionClicked = mentionClick,
                )
            }
        }
    }
}
