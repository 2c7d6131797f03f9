/*
 * Adds button, bottom-sheet and dialog shapes to the sized corner shapes.
 */
package app.dranevik.compose.shape

import androidx.compose.ui.graphics.Shape

interface DranevikShapes : BasicShapes {
    val buttonShape: Shape
    val bottomSheet: Shape
    val dialogShape: Shape
}
