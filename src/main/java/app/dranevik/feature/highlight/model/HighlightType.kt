/*
 * Enum with two constants, ALL and USER, and no attached data.
 */
package app.dranevik.feature.highlight.model

enum class HighlightType {
    ALL, USER
}
