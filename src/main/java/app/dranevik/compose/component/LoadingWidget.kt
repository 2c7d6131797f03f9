/*
 * Shows a spinner centred in a 72dp, half-transparent white rounded tile, which is centred in the
 * area the caller's modifier gives the outer box.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme

@Composable
fun LoadingWidget(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // Uses a fresh Modifier so the caller's modifier sizes only the outer box; clip precedes
        // background so the fill keeps the theme's large shape.
        Box(
            modifier = Modifier
                .size(72.dp)
                .align(Alignment.Center)
                .clip(DranevikTheme.shapes.large)
                .background(Color.White.copy(.5f)),
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun ComponentPreview() {
    DranevikTheme {
        LoadingWidget()
    }
}
