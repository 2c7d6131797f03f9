/*
 * Shows the create-post image as an icon, loading it from resources as a painter with the icon's
 * default tint.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.dranevik.createpost.R

internal val ComposableSingletonsTopBarKtClosure4: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.create_post_image),
        contentDescription = "create_post_image"
    )
}
