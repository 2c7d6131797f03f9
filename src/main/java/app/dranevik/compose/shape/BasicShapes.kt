/*
 * Three size-graded corner shapes every shape set must supply.
 */
package app.dranevik.compose.shape

import androidx.compose.foundation.shape.CornerBasedShape

interface BasicShapes {
    val small: CornerBasedShape
    val normal: CornerBasedShape
    val large: CornerBasedShape
}
