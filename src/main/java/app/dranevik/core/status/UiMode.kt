/*
 * Light or night theme choice for the interface.
 */
package app.dranevik.core.status

enum class UiMode {
    LIGHT, NIGHT
}
