/*
 * Lays badges out in a horizontal LazyRow with 16 dp of side padding and 8 dp gaps: one lazy item
 * per badge, then one closing item for the view-more action. TrophyCaseItem draws a badge as an
 * image above a title, and ViewMoreWidget draws a fixed-size centred label. The row's item
 * contents come from closure helpers built from badgeList, badgeClick and viewMoreResult.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.feature.gamification.model.Badge
import coil.compose.AsyncImage

/**
 * Row of the user's badges followed by a "view more" item that opens the trophy case.
 */
@Composable
fun TrophyCaseComponent(
    badgeList: List<Badge>,
    badgeClick: (Badge) -> Unit,
    viewMoreResult: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One item per badge with no key, so items are tracked by position. The content type and
        // each item's content come from helpers given badgeList. The item content also receives
        // badgeClick and the item's index.
        items(
            count = badgeList.size,
            key = null,
            contentType = TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x3(
                TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x1, badgeList
            ),
            itemContent = { i -> TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x4(badgeList, badgeClick).invoke(this, i) },
        )
        // Always added, even when the badge list is empty, so the row shows at least this one
        // item.
        item(content = { TrophycaseTrophyCaseComponentClosure1x1x2(viewMoreResult, 0).invoke(this) })
    }
}

/** One badge: its image above its title. */
@Composable
internal fun TrophyCaseItem(trophy: Badge, modifier: Modifier = Modifier, alpha: Float = 1f) {
    // alpha fades the image and the title together. The default of 1 leaves the badge opaque.
    Column(
        modifier = modifier.alpha(alpha),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        AsyncImage(model = trophy.badgeImage, contentDescription = trophy.title, modifier = Modifier.size(72.dp))
        // A null title shows as empty text. A long title stops at two centred lines ending in an
        // ellipsis.
        Text(
            text = trophy.title.orEmpty(),
            style = DranevikTheme.typography.smallCaption,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}

/** The last item of the row, leading to the whole trophy case. */
@Composable
internal fun ViewMoreWidget(modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(100.dp, 110.dp), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.view_more), style = DranevikTheme.typography.smallCaption)
    }
}
