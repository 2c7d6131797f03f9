/*
 * A broadcast receiver that looks up the finished download's row in DownloadManager by its id.
 * Only a successful download is passed on, with its local URI. Failed downloads and unknown ids
 * produce no callback.
 */
package app.dranevik.coreui.dynamic.mediaDownloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives DownloadManager's "download complete" broadcast and gives the finished file's local
 * address to [listener].
 */
class PdfDownloadReceiver(private val listener: PdfDownloadListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions delivered to this receiver are ignored.
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // When the extra is missing, -1 is used as the id. It is filtered on like any other id.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // use closes the cursor even if reading a column throws.
        manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                // Any status other than STATUS_SUCCESSFUL ends here without telling the listener.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    listener.onPdfDownloadComplete(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)))
                }
            }
        }
    }
}
