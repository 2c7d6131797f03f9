/*
 * Shows a horizontally scrolling row of mention cards, each with an avatar, the handle prefixed
 * with "@", and the title. MentionsComponent turns each FabItem.Mentions into a MentionComponent
 * of 72 by 96 dp. Its click goes through MentionsComponentMentionsComponentClosure1x2x1x1, which
 * passes the raw handle, without the "@", to onMentionClicked. MentionComponent stacks the pieces
 * in a centred column and uses the bundled avatar drawable when no image is available.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.createpost.R
import app.dranevik.feature.highlight.model.FabItem

@Composable
fun MentionsComponent(
    mentions: List<FabItem.Mentions>,
    modifier: Modifier = Modifier,
    onMentionClicked: (mention: String) -> Unit,
    values: PaddingValues = PaddingValues(0.dp),
) {
    // The values padding is applied to the scrolled content rather than the row itself, so the
    // first and last cards are inset but still scroll under the edges.
    LazyRow(
        modifier = modifier,
        contentPadding = values,
    ) {
        // Keys each card by item.id so item state follows its mention when the list changes; ids
        // must be unique within mentions, because LazyRow throws on duplicate keys.
        items(
            items = mentions,
            key = { item ->
                item.id
            },
        ) { item ->
            MentionComponent(
                imageModel = item.icon,
                title = item.title,
                username = "@${item.handle}",
                modifier = Modifier
                    .padding(horizontal = DranevikTheme.space.small)
                    .size(width = 72.dp, height = 96.dp)
                    .clickable(
                        onClick = MentionsComponentMentionsComponentClosure1x2x1x1(onMentionClicked, item),
                    ),
            )
        }
    }
}

/**
 * modifier has no default because the caller supplies the card's size, spacing and click handling;
 * the column only handles the internal layout.
 */
@Composable
fun MentionComponent(
    imageModel: String?,
    title: String,
    username: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Avatar
        val requestAvatar = imageModel
            ?: R.drawable.avatar
        // R.drawable.avatar covers three cases: a null imageModel passes it as the model,
        // placeholder shows it while loading, and error shows it on failure. At 80% of a 72 dp
        // card the avatar is about 57.6 dp square, cropped to a circle over white.
        AsyncImage(
            model = requestAvatar,
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth(fraction = .8f)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(
                    color = Color.White,
                    shape = CircleShape,
                ),
            placeholder = painterResource(id = R.drawable.avatar),
            error = painterResource(id = R.drawable.avatar),
            contentScale = ContentScale.Crop,
        )

        // Username
        Text(
            text = username,
            modifier = Modifier.fillMaxWidth(fraction = .8f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DranevikTheme.typography.labelSmall,
        )

        // Name
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(fraction = .9f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DranevikTheme.typography.labelSmall,
        )
    }
}
