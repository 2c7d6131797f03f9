/*
 * Ignores any ContentUi it receives, serving as a do-nothing item callback.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure : (ContentUi) -> Unit {
    override fun invoke(item: ContentUi) = Unit
}
