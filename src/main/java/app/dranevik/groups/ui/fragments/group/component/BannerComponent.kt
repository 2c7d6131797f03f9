/*
 * Shows a banner image that Coil loads asynchronously from the given model, scaled to fill the
 * width, with one placeholder drawable both while loading and on failure.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.dranevik.groups.R
import coil.compose.AsyncImage

@Composable
fun BannerComponent(
    model: Any?,
    modifier: Modifier = Modifier
) {
    // The null content description marks the banner as decorative, so accessibility services skip
    // it.
    AsyncImage(
        contentScale = ContentScale.FillWidth,
        error = painterResource(id = R.drawable.placeholder),
        placeholder = painterResource(id = R.drawable.placeholder),
        modifier = modifier,
        model = model,
        contentDescription = null
    )
}
