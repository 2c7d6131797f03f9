/*
 * Shows a horizontally scrolling row of mention avatars with titles and reports which mention was
 * tapped. PostMentionsComponent builds one fixed-size, clickable cell per mention and passes the
 * icon and title to MentionComponent. MentionComponent draws a circular cropped image above one
 * centered line of text. A tap passes the mention's handle, not its title, to the caller.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.createpost.R
import app.dranevik.feature.highlight.model.FabItem
import coil.compose.AsyncImage

@Composable
fun PostMentionsComponent(
    mentions: List<FabItem.Mentions>,
    modifier: Modifier = Modifier,
    onMentionClicked: (String) -> Unit,
) {
    LazyRow(modifier = modifier) {
        // Each item is keyed by its toString result, and LazyRow needs keys to be unique within
        // the row. So two mentions with identical toString output cannot both be shown.
        items(mentions, key = FabItem.Mentions::toString) { mention ->
            MentionComponent(
                imageModel = mention.icon,
                title      = mention.title,
                modifier   = Modifier
                    .size(width = 72.dp, height = 96.dp)
                    .clickable { onMentionClicked(mention.handle) },
            )
        }
    }
}

@Composable
fun MentionComponent(
    imageModel: String?,
    title: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null icon loads the bundled avatar, which also shows while loading and on failure. For
        // example, 0.8 of the 72 dp cell width gives a 57.6 dp square, clipped to a circle with
        // white behind it.
        AsyncImage(
            model = imageModel ?: R.drawable.avatar,
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(color = Color.White, shape = CircleShape),
            placeholder = painterResource(R.drawable.avatar),
            error = painterResource(R.drawable.avatar),
            contentScale = ContentScale.Crop
        )

        // The single-line limit cuts off long titles.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = DranevikTheme.typography.labelSmall
        )
    }
}
