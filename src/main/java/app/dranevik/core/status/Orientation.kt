/*
 * Media orientations, each paired with its lowercase string form.
 */
package app.dranevik.core.status

enum class Orientation(val orientation: String) {
    PORTRAIT("portrait"), LANDSCAPE("landscape"), SQUARE("square")
}
