/*
 * Draws a painter as a cropped image inside a Material surface, and previews the theme with
 * nothing in it.
 */
package app.dranevik.post.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import app.dranevik.compose.theme.DranevikTheme

@Composable
fun ImageBannerComponent(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes the Surface, and the image fills that area, cropping whatever
    // does not fit.
    Surface(
        content = {
            Image(
                painter,
                contentDescription = "ImageBanner",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        },
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun ImageBannerPreview() {
    // The theme wraps empty content, so the preview shows only its background.
    DranevikTheme {
    }
}
