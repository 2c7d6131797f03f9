/*
 * Click handler forwarding the captured item to onDownloadPdfBtnClick; the View argument is not
 * read.
 */
package app.dranevik.coreui.dynamic

import android.view.View

internal class DynamicContentViewHolderBindChannelDetailClosure18(
    private val onDownloadPdfBtnClick: (ContentUi) -> Unit,
    private val item: ContentUi
) : (View) -> Unit {
    override fun invoke(view: View) {
        onDownloadPdfBtnClick(item)
    }
}
