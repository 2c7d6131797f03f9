/*
 * Suspending contract that turns a file into its compressed counterpart.
 */
package app.dranevik.imageupload.compressor

import java.io.File

interface FileCompressor {
  suspend fun compress(file: File): File
}
