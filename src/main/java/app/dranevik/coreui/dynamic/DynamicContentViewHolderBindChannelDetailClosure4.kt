/*
 * Item callback that accepts a ContentUi and takes no action.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure4 : (ContentUi) -> Unit {
    override fun invoke(item: ContentUi) = Unit
}
