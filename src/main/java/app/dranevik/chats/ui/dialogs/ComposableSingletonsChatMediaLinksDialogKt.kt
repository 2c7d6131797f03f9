package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dranevik.coreui.R

/**
 * Holds shared composable lambda instances for the media links dialog.
 */
object ComposableSingletonsChatMediaLinksDialogKt {

    //---------------------------------------------------------------
    // closeIcon displays the "close" icon.
    //---------------------------------------------------------------
    internal val closeIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_close_button),
            "close",
        )
    }

    //---------------------------------------------------------------
    // actionsSpacer is a fixed-width spacer inside the top app bar.
    //---------------------------------------------------------------
    internal val actionsSpacer: @Composable RowScope.() -> Unit = {
        Spacer(
            Modifier.width(48.dp),
        )
    }
}
