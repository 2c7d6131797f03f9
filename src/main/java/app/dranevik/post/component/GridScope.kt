package app.dranevik.post.component

import androidx.compose.ui.Modifier

/**
 * Scope that lets children of a grid declare how many cells they occupy.
 */
interface GridScope {

    /**
     * Makes the element span the given number of [columns] and [rows].
     */
    fun Modifier.span(columns: Int = 1, rows: Int = 1): Modifier = then(GridData(columns, rows))

    /**
     * The companion lets callers use span outside a grid, as GridScope.run { }.
     */
    companion object : GridScope
}
