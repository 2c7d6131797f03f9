/*
 * Accepts an image URL string and discards it; a do-nothing callback.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure2 : (String) -> Unit {
    override fun invoke(imageUrl: String) = Unit
}
