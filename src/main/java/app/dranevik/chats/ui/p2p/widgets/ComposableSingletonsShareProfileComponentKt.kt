/*
 * Holds two composable lambdas for ShareProfileComponent: a small filled status dot, and a
 * rendering of the component with fixed sample arguments and no-op click handlers. The dot has an
 * AnimatedVisibilityScope receiver, so it can only be used as content inside such a scope, where
 * its appearance and disappearance can be animated.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas used by ShareProfileComponent: a small filled status dot and a
 * rendering of the component with fixed sample values.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsShareProfileComponentKt {
    /**
     * The canvas is given an 8 dp square, and the arc below fills it, so the dot's diameter
     * follows this size.
     */
    internal val statusDot: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Canvas(
                modifier = Modifier.size(8.dp)
            ) {
                // A 360 degree sweep with useCenter and Fill paints a solid disc. With no size
                // given, drawArc covers the whole canvas.
                drawArc(
                    color = Color(0xFF34C759),
                    startAngle = 0f,
                    sweepAngle = 360F,
                    useCenter = true,
                    style = Fill
                )
            }
        }

    /**
     * socketStatus is passed as the literal ACTIVE, and the background color differs from the one
     * in the group and post samples.
     */
    internal val shareProfilePreview: @Composable () -> Unit =
        {
            ShareProfileComponent(
                handle = "@alex",
                borderColor = Color(0xFFABCDF1),
                backgroundColor = Color(0xFFCEE2F6),
                name = "Alex Carter",
                image = "",
                socketStatus = "ACTIVE",
                accountId = "",
                onShareProfileClick = {},
                onMessageLongClick = {}
            )
        }
}
