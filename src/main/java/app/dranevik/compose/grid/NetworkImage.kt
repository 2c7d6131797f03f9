/*
 * Loads an image from a URL through Coil's AsyncImage, and shows a flat color taken from the theme
 * while it loads.
 */
package app.dranevik.compose.grid

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The default placeholder reads MaterialTheme, so it is resolved during composition; the url
 * string is passed to Coil as its model.
 */
@Composable
public fun NetworkImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    placeholderColor: Color = MaterialTheme.colors.compositedOnSurface(.2f)
): Unit {
    AsyncImage(
        modifier = modifier,
        model = url,
        contentDescription = contentDescription,
        placeholder = ColorPainter(placeholderColor),
        contentScale = contentScale,
    )
}

@Composable
fun Colors.compositedOnSurface(alpha: Float): Color {
    // With an opaque surface, each channel of the result is alpha*onSurface + (1-alpha)*surface;
    // for alpha 0.2 that is 20% onSurface and 80% surface.
    return onSurface.copy(alpha = alpha).compositeOver(surface)
}
