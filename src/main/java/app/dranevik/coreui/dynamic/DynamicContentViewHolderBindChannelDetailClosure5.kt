/*
 * Link callback that ignores both the checked flag and the active link.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure5 : (Boolean, String) -> Unit {
    override fun invoke(checked: Boolean, activeLink: String) = Unit
}
