/*
 * Supplies one shared two-argument callback that does nothing with either argument.
 */
package app.dranevik.chats.ui.p2p.widgets

internal object RightMessageComponentRightMessageItemClosure3x6x1x1x4 : (Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any) {}
}
