/*
 * Text is a literal string or a resource id plus optional format arguments.
 */
package app.dranevik.core

sealed interface Text {
    data class PlainText(val value: String) : Text
    data class ResText @JvmOverloads constructor(val resId: Int, val formatArgs: List<Any>? = null) : Text
}
