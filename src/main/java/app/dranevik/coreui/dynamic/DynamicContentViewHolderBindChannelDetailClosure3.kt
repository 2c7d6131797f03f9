/*
 * Do-nothing callback that receives an item uid string and ignores it.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure3 : (String) -> Unit {
    override fun invoke(itemUid: String) = Unit
}
