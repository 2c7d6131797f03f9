/*
 * Keeps the default, disabled and active icon colors as snapshot state that only this module can
 * reassign. Each uses structural equality, so assigning an equal value causes no recomposition.
 */
package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class AndromedaIconColors(
    default: Color,
    disabled: Color,
    active: Color
) : IconColors {

    override var default by mutableStateOf(default, structuralEqualityPolicy())
        internal set

    override var disabled by mutableStateOf(disabled, structuralEqualityPolicy())
        internal set

    override var active by mutableStateOf(active, structuralEqualityPolicy())
        internal set

    /**
     * Returns a new instance and leaves this one unchanged. Any argument left out keeps its
     * current value.
     */
    fun copy(
        default: Color = this.default,
        disabled: Color = this.disabled,
        active: Color = this.active,
    ): IconColors =
        AndromedaIconColors(default, disabled, active)
}
