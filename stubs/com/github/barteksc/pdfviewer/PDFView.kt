// Stand-in for barteksc android-pdf-viewer's PDFView (not on Maven Central): only the members this
// app calls. Renders every page of the document with android.graphics.pdf.PdfRenderer into a
// scrolling column, as wide as the view.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File
import java.io.InputStream

class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(ScrollView(context).apply { addView(pages) })
    }

    fun fromStream(stream: InputStream?): Configurator = Configurator(stream)

    inner class Configurator(private val stream: InputStream?) {
        private var onPageError: ((Int, Throwable) -> Unit)? = null
        private var onLoad: ((Int) -> Unit)? = null
        private var onError: ((Throwable) -> Unit)? = null

        fun onPageError(listener: (Int, Throwable) -> Unit) = apply { onPageError = listener }

        fun onLoad(listener: (Int) -> Unit) = apply { onLoad = listener }

        fun onError(listener: (Throwable) -> Unit) = apply { onError = listener }

        fun load() {
            try {
                val input = stream ?: throw IllegalStateException("No document")
                val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
                file.outputStream().use { input.copyTo(it) }
                val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
                pages.removeAllViews()
                val width = (if (this@PDFView.width > 0) this@PDFView.width else resources.displayMetrics.widthPixels)
                for (index in 0 until renderer.pageCount) {
                    try {
                        renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    } catch (t: Throwable) {
                        onPageError?.invoke(index, t)
                    }
                }
                onLoad?.invoke(renderer.pageCount)
                renderer.close()
            } catch (t: Throwable) {
                onError?.invoke(t)
            }
        }
    }
}
