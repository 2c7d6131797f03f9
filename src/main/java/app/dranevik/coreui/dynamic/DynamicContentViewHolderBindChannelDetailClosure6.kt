/*
 * Another ContentUi callback whose invoke returns Unit without using the item.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure6 : (ContentUi) -> Unit {
    override fun invoke(item: ContentUi) = Unit
}
