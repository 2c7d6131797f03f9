/*
 * Holds composable lambdas for the GIF picker screen: close, search and mic icons, a mic button
 * and an Add label. They are vals, so callers can pass them directly as content slots. Their
 * drawables and colors come from the core UI resources.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import app.dranevik.coreui.R

object SelectGifFragmentComposables {
    /**
     * The "close" description is read by accessibility services, while the search and mic icons
     * pass null and are treated as decorative.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_close_button), contentDescription = "close")
    }
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null, tint = colorResource(R.color.search_tx))
    }
    internal val micIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Mic, contentDescription = null, tint = colorResource(R.color.search_tx))
    }
    /**
     * The mic button's click does nothing; its content is micIcon, so micIcon must be defined
     * above it.
     */
    internal val micButton: @Composable () -> Unit = {
        IconButton(onClick = { }, content = micIcon)
    }
    /**
     * The RowScope receiver matches the content type of Material Button, so this can be passed as
     * a button's content.
     */
    internal val addButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Add", color = Color.White, textAlign = TextAlign.Center)
    }
}
