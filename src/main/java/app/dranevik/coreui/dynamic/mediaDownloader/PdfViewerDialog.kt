/*
 * Shows a PDF in a full-screen dialog. newInstance stores the source string in the arguments
 * bundle, onCreate reads it back into pdfSrc, and onViewCreated opens it as a URL on the IO
 * dispatcher, then hands the stream to pdfViewer on the main thread. The progress bar stays
 * visible until the viewer reports a load, a page error or a general error. Both error paths
 * replace it with the throwable's message in tvErrorTitle. onCreate must run before onViewCreated,
 * because pdfSrc is lateinit and is only assigned there.
 */
package app.dranevik.coreui.dynamic.mediaDownloader

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.FlowMediaCenterDialogPdfDownloaderBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewerDialog : DialogFragment(R.layout.flow_media_center_dialog_pdf_downloader) {

    companion object {
        private const val PDF_SRC = "PDF_SRC"
        const val TAG = "PdfViewerDialog"

        fun newInstance(fileSrc: String): PdfViewerDialog {
            // The source goes into the arguments bundle rather than a constructor parameter,
            // because the system recreates fragments with the no-argument constructor and restores
            // only their arguments.
            return PdfViewerDialog().apply {
                arguments = bundleOf(
                    PDF_SRC to fileSrc
                )
            }
        }
    }

    private val binding by viewBinding(FlowMediaCenterDialogPdfDownloaderBinding::bind)

    private lateinit var pdfSrc: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfSrc = arguments?.getString(PDF_SRC) ?: ""
        // setStyle has to be called here, before the dialog is built, or the full-screen style is
        // not applied.
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreenDialogStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.clickWithDebounce { dismiss() }
        // The spinner is shown before the request starts, and each of the three viewer callbacks
        // hides it again.
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // Reading responseCode performs the request on the IO thread; any non-200 status,
            // malformed source or I/O failure leaves the stream null for the viewer to report.
            val inputStream = try {
                val url = URL(pdfSrc)
                // A web source or the downloaded file (file://)
                val conn = url.openConnection()
                if (((conn as? HttpURLConnection)?.responseCode ?: HttpURLConnection.HTTP_OK) == HttpURLConnection.HTTP_OK) {
                    BufferedInputStream(conn.getInputStream())
                } else {
                    null
                }
            } catch (e: IOException) {
                null
            }

            // The views may only be touched on the main thread, so the stream is handed over after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                binding.pdfViewer.fromStream(inputStream).onPageError { page, throwable ->
                    binding.tvErrorTitle.text = throwable.message
                    binding.progressBar.visibility = View.GONE
                    binding.tvErrorTitle.visibility = View.VISIBLE
                }.onLoad { nbPages ->
                    binding.tvErrorTitle.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }.onError { throwable ->
                    binding.tvErrorTitle.text = throwable.message
                    binding.progressBar.visibility = View.GONE
                    binding.tvErrorTitle.visibility = View.VISIBLE
                }.load()
            }
        }
    }

}
