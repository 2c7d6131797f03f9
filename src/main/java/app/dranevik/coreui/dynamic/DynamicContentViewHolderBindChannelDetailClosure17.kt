/*
 * Click handler that passes the captured item to onDownloadPdfBtnClick, ignoring which View was
 * clicked.
 */
package app.dranevik.coreui.dynamic

import android.view.View

internal class DynamicContentViewHolderBindChannelDetailClosure17(
    private val onDownloadPdfBtnClick: (ContentUi) -> Unit,
    private val item: ContentUi
) : (View) -> Unit {
    override fun invoke(view: View) {
        onDownloadPdfBtnClick(item)
    }
}
