/*
 * Supplies one shared no-op string callback; any value passed is discarded.
 */
package app.dranevik.chats.ui.p2p.widgets

internal object RightMessageComponentRightMessageItemClosure3x5x5 : (String) -> Unit {
    override fun invoke(value: String) {}
}
