/*
 * Parent data for Grid children. modifyParentData ignores whatever value it is handed and returns
 * this span in its place.
 */
package app.dranevik.post.component

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * How many columns and rows a child of Grid spans; set with GridScope.span.
 */
data class GridData(
    val columnSpan: Int,
    val rowSpan: Int,
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@GridData
}
