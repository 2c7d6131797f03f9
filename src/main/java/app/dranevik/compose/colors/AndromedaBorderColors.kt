/*
 * Holds the six border colors of the BorderColors contract in Compose snapshot state, so
 * composables that read a color recompose when it is reassigned. Only code in this module can
 * reassign them; copy returns a separate instance instead.
 */
package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class AndromedaBorderColors(
    active: Color,
    pressed: Color,
    inactive: Color,
    mute: Color,
    focus: Color,
    error: Color
) : BorderColors {

    /**
     * Structural equality means that assigning a Color equal to the current one records no change
     * and triggers no recomposition. The same holds for the properties below.
     */
    override var active by mutableStateOf(active, structuralEqualityPolicy())
        internal set

    override var inactive by mutableStateOf(inactive, structuralEqualityPolicy())
        internal set

    override var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set

    override var mute by mutableStateOf(mute, structuralEqualityPolicy())
        internal set

    override var pressed by mutableStateOf(pressed, structuralEqualityPolicy())
        internal set

    override var focus by mutableStateOf(focus, structuralEqualityPolicy())
        internal set

    /**
     * Only active, pressed and inactive default to this instance's values. Mute, focus and error
     * must be passed on every call.
     */
    fun copy(
        active: Color = this.active,
        pressed: Color = this.pressed,
        inactive: Color = this.inactive,
        mute: Color,
        focus: Color,
        error: Color,
    ): BorderColors =
        AndromedaBorderColors(active, pressed, inactive, mute, focus, error)
}
