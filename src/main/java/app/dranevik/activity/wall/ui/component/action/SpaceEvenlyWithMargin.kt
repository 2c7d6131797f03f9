/*
 * Places row items with one shared gap, mirrored for right-to-left layouts.
 */
package app.dranevik.activity.wall.ui.component.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Spreads the items evenly, with equal space before, between and after them, never less than 8 dp.
 */
val SpaceEvenlyWithMargin = object : Arrangement.Horizontal {
    override val spacing = 8.dp

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        // At 2x density with totalSize 300 and two 60 px items, (300-120)/3 = 60 beats the 16 px
        // floor, so items sit at 60 and 180. When space runs short, the floor pushes items past
        // totalSize.
        val gap = maxOf((totalSize - sizes.sum()) / (sizes.size + 1), spacing.roundToPx())
        var x = gap
        for (i in sizes.indices) {
            outPositions[i] = if (layoutDirection == LayoutDirection.Ltr) x else totalSize - x - sizes[i]
            x += sizes[i] + gap
        }
    }
}
