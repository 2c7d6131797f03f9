/*
 * PdfDownloadReceiver calls onPdfDownloadComplete with DownloadManager's COLUMN_LOCAL_URI string
 * for the finished download.
 */
package app.dranevik.coreui.dynamic.mediaDownloader

/**
 * Hears of a PDF download: when it starts, and the local address of the file once it is done.
 */
interface PdfDownloadListener {
    fun onPdfDownloadStart()
    fun onPdfDownloadComplete(pdfSrc: String)
}
