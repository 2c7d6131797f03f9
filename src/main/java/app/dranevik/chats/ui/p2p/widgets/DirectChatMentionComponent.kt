/*
 * Renders a horizontally scrolling strip of mentions, each shown as a round avatar above a
 * username and a title, and reports taps by handle. MentionsComponent turns each FabItem.Mentions
 * into a MentionComponent with a fixed 72 by 96 dp cell and its own click handler.
 * MentionComponent holds no state and only lays out the values it is given.
 */
package app.dranevik.chats.ui.p2p.widgets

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
import app.dranevik.chats.R
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.highlight.model.FabItem
import coil.compose.AsyncImage

@Composable
fun MentionsComponent(
    mentions: List<FabItem.Mentions>,
    modifier: Modifier = Modifier,
    onMentionClicked: (handle: String) -> Unit,
) {
    LazyRow(
        modifier = modifier,
    ) {
        items(
            count = mentions.size,
            key = {
                mentions[it].toString()
            }
        ) { index ->
            val item = mentions[index]
            MentionComponent(
                imageModel = item.icon,
                title = item.title,
                username = item.userName,
                modifier = Modifier
                    .size(72.dp, 96.dp)
                    .clickable {
                        onMentionClicked(item.handle)
                    },
            )

        }
    }
}

@Composable
fun MentionComponent(
    imageModel: String?,
    title: String,
    username: String,
    modifier: Modifier,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null imageModel falls back to the bundled avatar, which is also shown while loading
        // and on error. The image is 80% of the cell width and square, so 57.6 dp in a 72 dp cell.
        AsyncImage(
            model = imageModel ?: R.drawable.avatar,
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(Color.White, CircleShape),
            placeholder = painterResource(R.drawable.avatar),
            error = painterResource(R.drawable.avatar),
            contentScale = ContentScale.Crop
        )
        // Turning off softWrap and setting maxLines to 1 keeps each label on a single line, cut
        // off at the cell edge when too long.
        Text(
            text = username,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = DranevikTheme.typography.labelSmall
        )
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = DranevikTheme.typography.labelSmall
        )
    }
}
