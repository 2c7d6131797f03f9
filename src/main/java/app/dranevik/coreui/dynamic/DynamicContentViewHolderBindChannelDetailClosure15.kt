/*
 * Click handler that passes the captured item to ctaButtonClick; the clicked View itself is
 * ignored.
 */
package app.dranevik.coreui.dynamic

import android.view.View

internal class DynamicContentViewHolderBindChannelDetailClosure15(
    private val ctaButtonClick: (ContentUi) -> Unit,
    private val item: ContentUi
) : (View) -> Unit {
    override fun invoke(view: View) {
        ctaButtonClick(item)
    }
}
