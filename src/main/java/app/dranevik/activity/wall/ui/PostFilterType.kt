/*
 * Post filter choices, each carrying a lowercase string value in type.
 */
package app.dranevik.activity.wall.ui

enum class PostFilterType(val type: String) {
    ALL("all"),
    HOME("home"),
}
