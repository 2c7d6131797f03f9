/*
 * Creates an empty, uniquely named JPEG in the app's external Pictures directory and returns a Uri
 * for it: a FileProvider content Uri from Android 7.0, otherwise a plain file Uri.
 */
package app.dranevik.patform.file.impl

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import app.dranevik.core.AppConfig
import app.dranevik.patform.file.FileHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class FileHelperImpl @Inject constructor(
    @ApplicationContext
    private val context:Context,
    private val appConfig: AppConfig
):FileHelper {
    @Throws(IOException::class)
    override fun createFile():Uri{
        // Create an image file name
        val fileNamePrefix = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "_"
        // getExternalFilesDir returns null when external storage is unavailable, so the call fails
        // instead of writing elsewhere.
        val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: throw IllegalStateException("Dir not found")
        // createTempFile adds random characters after the timestamp prefix, so calls in the same
        // second still get distinct files.
        val file = File.createTempFile(fileNamePrefix, ".jpg", mediaStorageDir)

        // From Android 7.0, handing file Uris to other apps throws FileUriExposedException.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                "${appConfig.applicationId}.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}
