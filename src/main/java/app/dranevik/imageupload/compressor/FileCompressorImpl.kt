/*
 * Compresses image files with the Compressor library, which needs the application context that
 * Hilt injects here.
 */
package app.dranevik.imageupload.compressor

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File
import javax.inject.Inject

class FileCompressorImpl @Inject constructor(@ApplicationContext private val context: Context) :
  FileCompressor {
  override suspend fun compress(file: File): File {
    return Compressor.compress(context, file) {
      quality(100)
      // 2,097,152 bytes is 2 × 1024 × 1024 (2 MiB); compression starts at quality 100, and the
      // size constraint lowers quality until the file fits.
      size(2_097_152)
    }
  }
}
