/*
 * Declares one call that creates a new file and returns its Uri.
 */
package app.dranevik.patform.file

import android.net.Uri

import java.io.IOException

interface FileHelper {
    @Throws(IOException::class)
    fun createFile():Uri
}
