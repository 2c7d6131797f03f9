/*
 * Small shared widgets: hashtag chips, a one-line headline, shimmer placeholders for loading
 * states, an empty-state message, a dropdown spinner and a four-slot comment layout. All of them
 * take colours, shapes and type from DranevikTheme, and the shimmer pieces paint their shapes with
 * shimmerBrush().
 */
package app.dranevik.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.modifier.shimmerBrush
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.core.ext.getString

/**
 * A hashtag chip; filled when the user follows the tag, outlined otherwise.
 */
@Composable
fun HashTag(hashTag: String, isFollowing: Boolean, onClick: () -> Unit) {
    // The same shape clips the chip and draws its outline, so filled and outlined chips have
    // identical corners.
    val shape = RoundedCornerShape(16.dp)
    val colors = DranevikTheme.colors
    // Following swaps the border for a fill in the primary active colour and the text for the
    // primary background colour. clickable sits inside the clip, so the ripple keeps the rounded
    // shape, and padding comes after it, so the whole padded chip is the touch target.
    Text(
        text = hashTag,
        modifier = Modifier
            .clip(shape)
            .then(
                if (isFollowing) Modifier.background(colors.primaryColors.active)
                else Modifier.border(1.dp, colors.borderColors.active, shape)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (isFollowing) colors.primaryColors.background else colors.contentColors.normal,
        style = DranevikTheme.typography.labelMedium,
        maxLines = 1,
    )
}

/**
 * A single line of title text, aligned to the start and centred vertically in whatever size the
 * modifier gives, ellipsised when too long.
 */
@Composable
fun Headline(text: String, modifier: Modifier = Modifier, style: TextStyle = DranevikTheme.typography.titleMedium) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Text(text = text, style = style, color = DranevikTheme.colors.contentColors.normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Placeholder row of hashtag chips while the tags load.
 */
@Composable
fun ShimmerHashTags() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Four fixed-size pills, 72 by 30dp with 16dp rounded corners, spaced 8dp apart.
        repeat(4) {
            Spacer(
                modifier = Modifier
                    .size(width = 72.dp, height = 30.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(shimmerBrush())
            )
        }
    }
}

/**
 * Placeholder of one grid post (a square) while the posts load.
 */
@Composable
fun ShimmerSingleDiscoverGrid() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(1.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Draws three equal squares across the row, 2dp apart, so each is a third of the row width
        // less the gaps.
        repeat(3) {
            Spacer(modifier = Modifier.weight(1f).aspectRatio(1f).background(shimmerBrush()))
        }
    }
}

/**
 * Placeholder of one post (author line, text lines, media) while the posts load.
 */
@Composable
fun ShimmerSingleDiscoverPost() {
    // Mimics a post: a 40dp circle beside two short bars, then two text bars (the second at 70%
    // width) and a 200dp media block, spaced 6 to 12dp apart.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.size(40.dp).clip(CircleShape).background(shimmerBrush()))
            Spacer(Modifier.width(8.dp))
            Column {
                Spacer(modifier = Modifier.size(width = 120.dp, height = 12.dp).clip(RoundedCornerShape(4.dp)).background(shimmerBrush()))
                Spacer(Modifier.height(6.dp))
                Spacer(modifier = Modifier.size(width = 80.dp, height = 10.dp).clip(RoundedCornerShape(4.dp)).background(shimmerBrush()))
            }
        }
        Spacer(Modifier.height(12.dp))
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).clip(RoundedCornerShape(4.dp)).background(shimmerBrush()))
        Spacer(Modifier.height(6.dp))
        Spacer(modifier = Modifier.fillMaxWidth(0.7f).height(12.dp).clip(RoundedCornerShape(4.dp)).background(shimmerBrush()))
        Spacer(Modifier.height(12.dp))
        Spacer(modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(12.dp)).background(shimmerBrush()))
    }
}

@Composable
fun NoRecordsFound() {
    // A grey, centred message with 32dp padding on every side.
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(
            text = "No records found",
            style = DranevikTheme.typography.bodyMedium,
            color = DranevikTheme.colors.contentColors.minor,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A field showing [selectedItem]'s title; a tap opens the list of [items] and picking one calls
 * [onSpinnerItemSelected].
 */
@Composable
fun <T : SpinnerItem> Spinner(
    modifier: Modifier = Modifier,
    selectedItem: SpinnerItem?,
    items: List<T>,
    onSpinnerItemSelected: (T) -> Unit,
) {
    val context = LocalContext.current
    // The open state is kept with remember, not saved, so the menu is closed again after the
    // activity is recreated.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Tapping anywhere on the bordered field sets expanded, which opens the DropdownMenu
        // below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, DranevikTheme.colors.borderColors.active, DranevikTheme.shapes.normal)
                .clickable { expanded = true }
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no selected item the field shows an empty string; otherwise the title is looked
            // up through context.getString.
            Text(
                text = selectedItem?.let { context.getString(it.title) } ?: "",
                modifier = Modifier.weight(1f),
                style = DranevikTheme.typography.bodyMedium,
            )
            // The arrow is decorative and has no content description.
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        // Tapping outside only closes the menu; choosing an item closes it before calling
        // onSpinnerItemSelected, and choosing the current item still calls it.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSpinnerItemSelected(item)
                }) {
                    // Every item is listed, the selected one included, with no mark on it.
                    Text(text = context.getString(item.title))
                }
            }
        }
    }
}

/**
 * A comment bubble in four parts from top to bottom: [header] (the author), [body] (the text),
 * [toolbar] (reactions, reply) and [utilityBlock].
 */
@Composable
fun MessageLayout(
    header: @Composable BoxScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
    toolbar: @Composable BoxScope.() -> Unit,
    utilityBlock: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each slot gets its own Box so that its lambda runs in a BoxScope; the slots stack in the
    // order header, body, toolbar, utility block, with no spacing of their own.
    Column(modifier = modifier) {
        Box(content = header)
        Box(content = body)
        Box(content = toolbar)
        Box(content = utilityBlock)
    }
}
