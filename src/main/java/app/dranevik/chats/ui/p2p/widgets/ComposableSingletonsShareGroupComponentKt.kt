/*
 * Holds one composable lambda that draws ShareGroupComponent with fixed sample arguments and no-op
 * click handlers, so the widget can be shown without real group data.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable lambdas that render ShareGroupComponent with fixed sample values.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsShareGroupComponentKt {
    /**
     * As a val on an object, this lambda is built once, and every caller gets the same instance
     * rather than a new one on each composition.
     */
    internal val shareGroupPreview: @Composable () -> Unit =
        {
            ShareGroupComponent(
                groupId = "@alex",
                title = "Alex Carter",
                description = "",
                image = "",
                onShareGroupClick = {},
                onMessageLongClick = {},
                borderColor = Color(0xFFABCDF1),
                backgroundColor = Color(0xFFFFFFFF)
            )
        }
}
