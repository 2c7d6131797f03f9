/*
 * Supplies the stock shape set and the composition local that carries the active set down the UI
 * tree. The companion builds one shared default instance; LocalShapes has no fallback, so a
 * provider must sit above any read.
 */
package app.dranevik.compose.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class DefaultShapes(
    override val bottomSheet: Shape,
    override val buttonShape: Shape,
    override val dialogShape: Shape,
    override val small: CornerBasedShape,
    override val normal: CornerBasedShape,
    override val large: CornerBasedShape
) : DranevikShapes {

    companion object {
        val default: DranevikShapes = DefaultShapes(
            bottomSheet = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            buttonShape = RoundedCornerShape(8.dp),
            dialogShape = RoundedCornerShape(8.dp),
            small = RoundedCornerShape(4.dp),
            normal = RoundedCornerShape(6.dp),
            large = RoundedCornerShape(12.dp)
        )
    }
}

/**
 * Reading current without a provider above runs this block and throws.
 */
val LocalShapes: ProvidableCompositionLocal<DranevikShapes> = compositionLocalOf<DranevikShapes> {
    throw IllegalStateException("No shapes provided! Make sure " +
            "to wrap all usages of Andromeda components in a AndromedaTheme.")
}
