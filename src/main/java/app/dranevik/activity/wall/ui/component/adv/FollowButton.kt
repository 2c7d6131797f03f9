/*
 * Draws a follow button whose look and label depend on a FollowStatus, and animates between looks
 * when that status changes. The button keeps no state of its own. A click hands the status it was
 * drawn with to onClick, and the caller decides what comes next and passes a new followStatus back
 * in. A preview at the end rewrites its own status on every click so the transitions can be tried.
 */
package app.dranevik.activity.wall.ui.component.adv

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.activity.wall.R
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.core.status.FollowStatus

/**
 * If the caller never passes a different followStatus after onClick runs, the button stays as it
 * is.
 */
@Composable
fun FollowButton(
    followStatus: FollowStatus,
    modifier: Modifier = Modifier,
    onClick: (FollowStatus) -> Unit
) {
    // Whenever followStatus changes to a different value, the old branch animates out and the new
    // branch animates in. The lambda's it is the state being drawn, so during a transition it can
    // differ from followStatus.
    AnimatedContent(
        modifier = modifier,
        targetState = followStatus
    ) {
        // FOLLOWER and FOLLOW_REQUESTED share the same white outlined style and differ only in
        // their label. NOT_FOLLOWER gets a filled button. Any other value draws nothing.
        when (it) {
            FollowStatus.FOLLOWER -> {
                // remember, keyed on onClick and followStatus, keeps the same click lambda across
                // recompositions until one of those two changes.
                OutlinedButton(
                    onClick = remember(onClick, followStatus) {
                        { onClick(followStatus) }
                    },
                    shape = DranevikTheme.shapes.buttonShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.White
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = colorResource(id = app.dranevik.coreui.R.color.neutral_gray_300)
                    ),
                    content = {
                        Text(
                            text = stringResource(id = R.string.follow_status_follower),
                            style = DranevikTheme.typography.smallCaption,
                            color = Color.Black
                        )
                    }
                )
            }
            FollowStatus.FOLLOW_REQUESTED -> {
                OutlinedButton(
                    onClick = remember(onClick, followStatus) {
                        { onClick(followStatus) }
                    },
                    shape = DranevikTheme.shapes.buttonShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.White
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = colorResource(id = app.dranevik.coreui.R.color.neutral_gray_300)
                    ),
                    content = {
                        Text(
                            text = stringResource(id = R.string.follow_status_follow_requested),
                            style = DranevikTheme.typography.smallCaption,
                            color = Color.Black
                        )
                    }
                )
            }
            // This is the only filled Button here: white text on primary_blue_700 replaces the
            // black-on-white of the outlined branches.
            FollowStatus.NOT_FOLLOWER -> {
                Button(
                    onClick = remember(onClick, followStatus) {
                        { onClick(followStatus) }
                    },
                    shape = DranevikTheme.shapes.buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = app.dranevik.coreui.R.color.primary_blue_700)
                    ),
                    content = {
                        Text(
                            text = stringResource(id = R.string.follow_status_not_follower),
                            style = DranevikTheme.typography.smallCaption,
                            color = Color.White
                        )
                    }
                )
            }
            else -> {}
        }
    }
}

@Preview
@Composable
fun FollowButtonPreview() {
    // This local state takes the caller's role: it holds the status the button reads, and onClick
    // rewrites it.
    var status by remember {
        mutableStateOf(FollowStatus.FOLLOWER)
    }

    // random() picks from every enum value, so it can return the current status. In that case
    // targetState does not change and nothing animates.
    DranevikTheme {
        FollowButton(
            onClick = {
                status = FollowStatus.values().random()
            },
            followStatus = status
        )
    }
}
