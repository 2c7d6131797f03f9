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
     * The close image carries a content description while the search and mic icons pass null, so
     * only it is announced by accessibility services.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_close_button), contentDescription = "close")
    }
    internal val lambda2: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null, tint = colorResource(R.color.search_tx))
    }
    internal val lambda3: @Composable () -> Unit = {
        Icon(Icons.Filled.Mic, contentDescription = null, tint = colorResource(R.color.search_tx))
    }
    /**
     * The mic button's click does nothing; its content is lambda3, so lambda3 must be defined
     * above it.
     */
    internal val lambda4: @Composable () -> Unit = {
        IconButton(onClick = { }, content = lambda3)
    }
    /**
     * Receives RowScope, so it fits the content slot of a row-based composable such as a button.
     */
    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text("Add", color = Color.White, textAlign = TextAlign.Center)
    }
}
