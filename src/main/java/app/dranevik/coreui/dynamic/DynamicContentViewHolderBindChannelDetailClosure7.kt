/*
 * Ignores all four arguments; its type matches the onFullScreenVideoClick parameter used
 * elsewhere.
 */
package app.dranevik.coreui.dynamic

internal object DynamicContentViewHolderBindChannelDetailClosure7 : (String, String, Int, Float) -> Unit {
    override fun invoke(
        first: String,
        second: String,
        third: Int,
        fourth: Float
    ) = Unit
}
