/*
 * Builds a horizontally scrolling row of highlights and draws a single circular highlight
 * thumbnail with its title. HighlightGroupComponent fills a LazyRow in a fixed order: a leading
 * spacer, an optional add entry when the settings allow custom creation, one entry per highlight,
 * and a trailing clear entry. It handles no taps itself and only forwards them to the caller's
 * callbacks, so selection and deletion state stays with the caller. HighlightGroupItem takes a
 * plain id and reports it through onPressed when its cancel badge is tapped.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.whitelabel.onboarding.model.HighlightSettings
import coil.compose.AsyncImage

@Composable
fun HighlightGroupComponent(
    highlightItems: List<HighlightItem>,
    highlightState: HighlightSettings,
    modifier: Modifier = Modifier,
    onItemClicked: (HighlightItem) -> Unit,
    onClearActionClicked: () -> Unit,
    onDeleteActionClicked: (String) -> Unit,
    onNewHighlightClicked: () -> Unit,
) {
    // The list state is remembered, so the scroll position is kept when this composable
    // recomposes.
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
    ) {
        // Every fixed string key must differ from the others, because LazyRow rejects duplicate
        // keys within one list.
        item(key = "start.spacer") { StartSpacer() }

        // When custom creation is disabled, the add entry is left out and the highlight entries
        // follow the spacer directly.
        if (highlightState.enableCustomCreation) {
            item(
                key = "add.highlight",
                content = HighlightGroupComponentHighlightGroupComponentClosure1x1(onNewHighlightClicked),
            )
        }

        // This adds one entry for each element of highlightItems. With an empty list, only the
        // spacer, the optional add entry and the clear entry remain. A null key makes Compose
        // identify these entries by position, so an item's state follows its index rather than a
        // particular highlight.
        items(
            count = highlightItems.size,
            key = null,
            contentType = HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x3(
                HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x1,
                highlightItems,
            ),
            itemContent = HighlightGroupComponentHighlightGroupComponentInvokeInlinedItemsDefaultClosure1x4(
                highlightItems,
                onDeleteActionClicked,
                onItemClicked,
            ),
        )

        // The clear entry always comes last, whatever the settings or the list contents.
        item(
            key = "close.selected.highlight",
            content = HighlightGroupComponentHighlightGroupComponentClosure1x3(onClearActionClicked),
        )
    }
}

@Composable
internal fun HighlightGroupItem(
    imageModel: Any?,
    id: String,
    title: String,
    isCustom: Boolean,
    modifier: Modifier,
    onPressed: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // The thumbnail takes 80% of the column width and is forced square. It is then
            // bordered, clipped to a circle and given a black background, so transparent or
            // not-yet-loaded images still show a dark circle. Crop scaling fills the circle
            // without letterboxing.
            AsyncImage(
                model = imageModel,
                contentDescription = title,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .aspectRatio(1f)
                    .border(
                        width = 2.dp,
                        color = DranevikTheme.colors.borderColors.active,
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .background(color = Color.Black, shape = CircleShape),
                contentScale = ContentScale.Crop,
            )

            // Custom highlights can be removed via the cancel badge
            if (isCustom) {
                // The badge sits in the top-end corner over the thumbnail and passes this item's
                // id back through onPressed, which is the only place onPressed is called here.
                Icon(
                    imageVector = Icons.Filled.Cancel,
                    contentDescription = "Cancel",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .clickable { onPressed(id) }
                        .background(color = Color.White, shape = CircleShape),
                    tint = Color.Black,
                )
            }
        }

        // Long titles wrap to at most two lines and are then cut off with an ellipsis, which keeps
        // the height of every item's text block bounded.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DranevikTheme.typography.labelSmall,
        )
    }
}
