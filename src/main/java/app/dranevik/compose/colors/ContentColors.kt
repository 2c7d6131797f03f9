/*
 * Holds four content color levels as Compose snapshot state, so composables that read them
 * recompose when a module-internal setter assigns a different color. Under structural equality an
 * equal color is ignored. Because callers outside the module cannot set the properties, they use
 * copy to get a variant.
 */
package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Stores content colors
 */
@Stable
class ContentColors(normal: Color, minor: Color, subtle: Color, disabled: Color) {
    /**
     * Normal content color
     */
    var normal by mutableStateOf(normal, structuralEqualityPolicy())
        /**
         * Only code in this module can write this property. The same applies to minor, subtle and
         * disabled.
         */
        internal set

    /**
     * Minor content color
     */
    var minor by mutableStateOf(minor, structuralEqualityPolicy())
        internal set

    /**
     * Subtle content color
     */
    var subtle by mutableStateOf(subtle, structuralEqualityPolicy())
        internal set

    /**
     * Disabled content color
     */
    var disabled by mutableStateOf(disabled, structuralEqualityPolicy())
        internal set

    /**
     * Returns a copy of this [ContentColors]
     */
    fun copy(
        normal: Color = this.normal,
        minor: Color = this.minor,
        subtle: Color = this.subtle,
        disabled: Color = this.disabled
    ): ContentColors =
        ContentColors(
            normal = normal,
            minor = minor,
            subtle = subtle,
            disabled = disabled
        )
}
