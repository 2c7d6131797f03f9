package app.dranevik.post.component

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Ubica los [Placeable] de la grilla fila por fila según la información de cada fila.
 *
 * @param gridInfo Información necesaria para la ubicación de los [Placeable].
 * @param baseConstraints [Constraints] utilizados para el cálculo de la altura.
 * @param placeables Lista de [Placeable] a ser ubicados.
 */
internal class MediaComponentGridMeasureClosure3x1(
    private val gridInfo: List<GridInfo>,
    private val baseConstraints: Constraints,
    private val placeables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Placeables are consumed strictly in list order across rows, so the list must be ordered row
     * by row to match gridInfo.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        var y = 0
        var placeablesIndex = 0
        gridInfo.forEach { info ->
            var x = 0
            // The sum of numChildren over all rows must not exceed placeables.size, or indexing
            // throws; a row with zero children places nothing but still advances y.
            repeat(info.numChildren) {
                val placeable = placeables[placeablesIndex]
                with(scope) {
                    // placeRelative mirrors x in right-to-left layouts, so rows fill from the
                    // start edge.
                    placeable.placeRelative(x, y)
                }
                // x restarts at 0 for every row; children sit side by side using their measured
                // widths.
                x += placeable.width
                placeablesIndex++
            }

            // Rows advance by rowSpan times the base max height, not by child heights. For
            // example, rowSpan 2 with maxHeight 300 puts the next row at y = 600.
            y += info.rowSpan * baseConstraints.maxHeight
        }
    }
}
