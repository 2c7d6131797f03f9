package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
object `ComposableSingletons$PostWidgetsKt` {
    /**
     * Row content keeps the RowScope receiver so the Text is laid out as a row child.
     */
    internal val lambda_1: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -1735855864,
        false,
        fun (rowScope: RowScope, composer: Composer, i: Int) {
            // Inputs unchanged since the last composition: skip the group
            if ((i and 81) == 16 && composer.skipping) {
                // Skipping jumps to the end of the group, so neither trace event is emitted on
                // this path.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1735855864,
                        i,
                        -1,
                        "app.dranevik.post.ui.detail.widgets.ComposableSingletons\$PostWidgetsKt.lambda-1.<anonymous> (PostWidgets.kt:364)"
                    )
                }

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

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (RowScope, Composer, Int) -> Unit
    /**
     * lambda_2 and lambda_3 draw the same icon but keep distinct keys, so each call site has its
     * own group.
     */
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1708262060,
        false,
        fun (composer: Composer, i: Int) {
            // With no receiver the mask is 11 rather than 81, because the flags cover only the
            // composer and i.
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1708262060,
                        i,
                        -1,
                        "app.dranevik.post.ui.detail.widgets.ComposableSingletons\$PostWidgetsKt.lambda-2.<anonymous> (PostWidgets.kt:378)"
                    )
                }

                // No content description is given, so accessibility services get no label for this
                // icon.
                Icon(
                    Icons.Default.MoreVert,
                    null,
                    tint = DranevikTheme.colors.iconColors.`default`
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit
    /**
     * The key 218056335 must stay distinct from the other lambda keys in this object.
     */
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        218056335,
        false,
        fun (composer: Composer, i: Int) {
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        218056335,
                        i,
                        -1,
                        "app.dranevik.post.ui.detail.widgets.ComposableSingletons\$PostWidgetsKt.lambda-3.<anonymous> (PostWidgets.kt:389)"
                    )
                }

                // The tint is read from DranevikTheme at composition time, so a theme change
                // restyles the icon.
                Icon(
                    Icons.Default.MoreVert,
                    null,
                    tint = DranevikTheme.colors.iconColors.`default`
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit
}
