/*
 * Mutable primary colour group: each colour is snapshot state, so composables that read it
 * recompose when it changes, and the setters are internal, so only this module can assign them.
 */
package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class PrimaryColors(background: Color, active: Color, error: Color, mute: Color, pressed: Color, alt: Color) {
    /**
     * Structural equality means that assigning a Color equal to the current one triggers no
     * recomposition.
     */
    var background by mutableStateOf(background, structuralEqualityPolicy())
        internal set
    var active by mutableStateOf(active, structuralEqualityPolicy())
        internal set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
    var mute by mutableStateOf(mute, structuralEqualityPolicy())
        internal set
    var pressed by mutableStateOf(pressed, structuralEqualityPolicy())
        internal set
    var alt by mutableStateOf(alt, structuralEqualityPolicy())
        internal set
}
