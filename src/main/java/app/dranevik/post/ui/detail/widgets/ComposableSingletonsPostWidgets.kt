package app.dranevik.post.ui.detail.widgets

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.theme.DranevikTheme

/**
 * Shared lambda instances for PostWidgets, each kept as one stable object across compositions.
 */
object ComposableSingletonsPostWidgetsKt {
    /**
     * Row content keeps the RowScope receiver so the Text is laid out as a row child.
     */
    internal val earnBadgesLabel: @Composable RowScope.() -> Unit = {
        // The label text, padding and style are fixed, so the group has no inputs that
        // change between compositions.
        Text(
            text = "Earn Badges",
            modifier = Modifier.padding(
                horizontal = 1.dp,
                vertical = 2.dp
            ),
            style = TextStyle(color = Color.Black, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        )
    }
    /**
     * moreIcon and secondMoreIcon draw the same icon but keep distinct keys, so each call site has its
     * own group.
     */
    internal val moreIcon: @Composable () -> Unit = {
        // No content description is given, so accessibility services get no label for this
        // icon.
        Icon(
            Icons.Default.MoreVert,
            null,
            tint = DranevikTheme.colors.iconColors.`default`
        )
    }
    /**
     * The key 218056335 must stay distinct from the other lambda keys in this object.
     */
    internal val secondMoreIcon: @Composable () -> Unit = {
        // The tint is read from DranevikTheme at composition time, so a theme change
        // restyles the icon.
        Icon(
            Icons.Default.MoreVert,
            null,
            tint = DranevikTheme.colors.iconColors.`default`
        )
    }
}
