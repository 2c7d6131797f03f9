/*
 * Immutable value holding a child count and the column and row spans for a grid.
 */
package app.dranevik.post.component

data class GridInfo(
    val numChildren: Int,
    val columnSpan: Int,
    val rowSpan: Int
)
