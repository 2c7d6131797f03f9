/*
 * Renders a comment's footer: a row with the relative creation time and a reply label, and below
 * it an animated replies count. CommentBottom lays out that row and then calls Replies, passing
 * commentId and repliesCount straight through. Replies decides whether to show anything purely
 * from the count text. Both use one gray label color and labelMedium typography.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.dranevik.compose.rippleClickable
import app.dranevik.coreui.util.toPrettyTimeToString
import app.dranevik.createpost.R as FeatureCreatePostR

import java.util.Date

/**
 * Shared gray for every label here, so the time, reply and count texts look alike.
 */
private val textColor = Color(0xFF848381)

@Composable
fun CommentBottom(
    createdAt: Date,
    commentId: String,
    repliesCount: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Paddings stack in order: 2dp all round plus 24dp horizontal gives 26dp at the sides
            // and 2dp at top and bottom.
            Text(
                text = createdAt.toPrettyTimeToString(),
                modifier = Modifier
                    .padding(2.dp)
                    .padding(horizontal = 24.dp),
                style = MaterialTheme.typography.labelMedium.copy(color = textColor)
            )
            Text(
                text = stringResource(id = FeatureCreatePostR.string.reply),
                modifier = Modifier
                    .padding(4.dp)
                    .rippleClickable { },
                style = MaterialTheme.typography.labelMedium.copy(color = textColor)
            )
        }
        // Gets a fresh Modifier, so the caller's modifier styles only the outer Column and not the
        // count block.
        Replies(commentId, repliesCount, Modifier)
    }
}


@Composable
fun Replies(
    commentId: String,
    repliesCount: String,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // Only shown when there is at least one reply
        AnimatedVisibility(visible = repliesCount != "0") {
            // repliesCount goes into replies_count as its format argument, and the label animates
            // in or out as the text changes to or from "0".
            Text(
                text = stringResource(id = FeatureCreatePostR.string.replies_count, repliesCount),
                modifier = Modifier
                    .padding(2.dp)
                    .padding(start = 24.dp),
                style = MaterialTheme.typography.labelMedium.copy(color = textColor)
            )
        }
    }
}
