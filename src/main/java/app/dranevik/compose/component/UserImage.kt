/*
 * Shows a user image loaded asynchronously through Coil, clipped to a circle and filling a box
 * sized by the caller's modifier, with caller content layered over it from the top-start corner.
 * The preview runs it inside the app theme with sample values and can draw a badge image in that
 * corner.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import coil.compose.AsyncImage

@Composable
fun UserImageBox(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String?,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Crop,
    inner: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize gives the image the box's size without letting it take part in measuring
        // the box, so the box's size comes from the modifier or the inner content. The clip comes
        // after sizing so the circle fits those bounds.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = Modifier
                .matchParentSize()
                .clip(shape = CircleShape),
            placeholder = placeholder,
            error = error,
            contentScale = contentScale
        )

        // Called after the image, so this content draws on top of it, and BoxScope lets it use
        // align.
        inner()
    }
}

@Preview
@Composable
fun UserImagePreview() {
    DranevikTheme {
        UserImagePreviewParams().let { userImageBinder ->
            UserImageBox(
                model = userImageBinder.previewUserImage,
                contentDescription = "",
                modifier = Modifier.size(userImageBinder.previewBoxSize),
            ) {
                userImageBinder.previewUserBadge?.let { userBadge ->
                    AsyncImage(
                        model = userBadge,
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .size((userImageBinder.previewBadgeSize as Float).dp)
                    )
                }
            }
        }
    }
}
