/*
 * Lists five grid tile layouts, and each one carries a lowercase style string.
 */
package app.dranevik.discover.component

enum class GridStyleView(val style: String) {
    PORTRAIT_RIGHT("portrait_right"),
    PORTRAIT_LEFT("portrait_left"),

    LANDSCAPE_RIGHT("landscape_right"),
    LANDSCAPE_LEFT("landscape_left"),
    SQUARE("square"),
}
