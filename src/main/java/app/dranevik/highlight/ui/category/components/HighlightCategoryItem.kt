/*
 * Draws a fixed-size highlight tile. The tile has a rounded background, an image loaded by Coil's
 * AsyncImage and a title of at most two centered lines. A check on whether the icon is an SVG is
 * stored per icon value, and it switches the image to a smaller, padded rendering tinted with the
 * text color. Int.toDp at the end of the file divides by the display density and drops the
 * fraction.
 */
package app.dranevik.highlight.ui.category.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.colors.parse
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.extentions.px
import coil.compose.AsyncImage

/**
 * Only the background color is faded by alpha. The title and the SVG tint use textColor as parsed.
 */
@Composable
fun HighlightCategoryItem(
    icon: Any?,
    title: String,
    modifier: Modifier = Modifier,
    textColor: String,
    highlightBoxColor: String,
    alpha: Float,
) {
    // remember is keyed on icon, so the SVG check runs again only when the icon changes. A null
    // icon becomes the string "null" and so counts as not SVG.
    val context = LocalContext.current
    // SVG icons are tinted with the text color and drawn smaller with padding
    val isHighlighted: MutableState<Boolean> = remember(icon) { mutableStateOf(icon.toString().contains(".svg")) }
    // The background and the clip use the same large theme shape, so the children are cut to the
    // rounded outline that is drawn.
    Column(
        modifier = modifier
            .size(155.px.toDp(context).dp)
            .background(
                Color.parse(highlightBoxColor).copy(alpha = alpha),
                DranevikTheme.shapes.large,
            )
            .clip(DranevikTheme.shapes.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // An SVG icon gets size 60 with 10 padding and a tint, while any other icon fills size 80
        // with no padding or tint. Because size comes first, the later fillMaxWidth and
        // fillMaxHeight cannot grow past it.
        AsyncImage(
            model = icon,
            contentDescription = title,
            modifier = Modifier
                .size(
                    (if (isHighlighted.value) 60 else 80).px
                        .toDp(context).dp,
                )
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(DranevikTheme.shapes.dialogShape)
                .padding(
                    (if (isHighlighted.value) 10.px.toDp(context) else 0).dp,
                ),
            contentScale = ContentScale.FillBounds,
            colorFilter = if (isHighlighted.value) {
                ColorFilter.tint(Color.parse(textColor))
            } else {
                null
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The 50 dp minimum height keeps room for the title even when it is short, and a title
        // longer than two lines ends with an ellipsis.
        Text(
            text = title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 50.dp),
            color = Color.parse(textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DranevikTheme.typography.titleMedium,
        )
    }
}

/**
 * The result is truncated toward zero. For example, 155 at density 2.75 gives 56.36, which is
 * returned as 56.
 */
fun Int.toDp(context: Context): Int {
    return (this / context.resources.displayMetrics.density).toInt()
}
