/*
 * Click handler that passes the captured item's image source to onImageClick.
 */
package app.dranevik.coreui.dynamic

import android.view.View

internal class DynamicContentViewHolderBindChannelDetailClosure14(
    private val item: ContentUi,
    private val onImageClick: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null src means the click is ignored.
        item.src?.let { src ->
            onImageClick(src)
        }
    }
}
