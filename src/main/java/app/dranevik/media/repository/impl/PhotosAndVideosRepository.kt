/*
 * Returns one page of images and videos, GIFs excluded, modified strictly before a key date and
 * optionally limited to one bucket. Four queries cover the image and video tables of the external
 * and internal volumes; non-null cursors are wrapped in one MergeCursor. Each row becomes a Video
 * or a Photo by its MIME type, and the merged list is sorted newest first and cut to the page
 * size. The date of the last item returned serves as the key for the next page.
 */
package app.dranevik.media.repository.impl

import android.content.Context
import android.database.Cursor
import android.database.MergeCursor
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI
import android.provider.MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.BUCKET_ID
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.provider.MediaStore.MediaColumns.MIME_TYPE
import android.webkit.MimeTypeMap
import app.dranevik.media.model.Media
import app.dranevik.media.repository.MediaRepository
import app.dranevik.media.util.CursorUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PhotosAndVideosRepository @Inject constructor(@ApplicationContext private val context: Context) :
        MediaRepository.PhotosAndVideosRepository {

    /**
     * An empty albumId drops the BUCKET_ID clause, so rows from every bucket qualify; a non-empty
     * one restricts every one of the four queries to that bucket.
     */
    override suspend fun getPagedMediaByDate(key: Date, size: Int, albumId: String): List<Media> {
        val mimeTypeGif = MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif").toString()
        val projection  = arrayOf(DATE_MODIFIED, MIME_TYPE, DATA, BUCKET_ID, BUCKET_DISPLAY_NAME)
        // Image and video stores, external and internal, are queried one by one; each is capped at
        // size, and the merged rows are cut to size again at the end.
        val queryUris   = listOf(
            EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            INTERNAL_CONTENT_URI,
            MediaStore.Video.Media.INTERNAL_CONTENT_URI)

        val cursors = mutableListOf<Cursor>()

        // The selection string and the argument array are chosen by the same test, so the number
        // and order of "?" placeholders always matches the arguments.
        queryUris.forEach { uri ->
            CursorUtil.createCursor(
                context.contentResolver,
                uri,
                projection,
                if (albumId.isNotEmpty()) {
                    "$BUCKET_ID = ? and $MIME_TYPE <> ? and $DATE_MODIFIED < ?"
                } else {
                    "$MIME_TYPE <> ? and $DATE_MODIFIED < ?"
                },
                if (albumId.isNotEmpty()) {
                    // Order matches the placeholders: bucket id, GIF type, key in seconds.
                    arrayOf(albumId, mimeTypeGif, (key.time / 1000).toString())
                } else {
                    // The key is passed in seconds, e.g. a key of 1700000000500 ms becomes
                    // "1700000000".
                    arrayOf(mimeTypeGif, (key.time / 1000).toString())
                },
                DATE_MODIFIED,
                false,
                size)?.let { cursors.add(it) }
        }

        val medias = mutableListOf<Media>()
        // MergeCursor walks the parts in queryUris order, so rows arrive grouped by table rather
        // than by date; closing it through use closes all parts.
        MergeCursor(cursors.toTypedArray()).use {
            // All four queries share one projection, so indices taken from the merged cursor hold
            // for each part.
            val pathIndex           = it.getColumnIndexOrThrow(DATA)
            val mimeTypeIndex       = it.getColumnIndexOrThrow(MIME_TYPE)
            val bucketIdIndex       = it.getColumnIndexOrThrow(BUCKET_ID)
            val dateModifiedIndex   = it.getColumnIndexOrThrow(DATE_MODIFIED)
            val bucketDisplayIndex  = it.getColumnIndexOrThrow(BUCKET_DISPLAY_NAME)
            if (it.moveToFirst()) {
                do {
                    val path            = it.getString(pathIndex)
                    val mimeType        = it.getString(mimeTypeIndex)
                    val bucketId        = it.getString(bucketIdIndex)
                    // DATE_MODIFIED is in seconds and is turned into milliseconds for Date.
                    val dateModified    = it.getLong(dateModifiedIndex) * 1000
                    val bucketDisplay   = it.getString(bucketDisplayIndex)

                    Timber.d("bucketId : $bucketId " +
                            "| name : $bucketDisplay " +
                            "| path : $path")

                    // Only a type starting with "video/", compared case-insensitively, yields a
                    // Video; any other row, from either table, becomes a Photo.
                    if (mimeType.lowercase(Locale.ROOT).startsWith("video/")) {
                        medias.add(Media.Video(
                                bucketId,
                                mimeType,
                                File(path),
                                Date(dateModified),
                                bucketDisplay))
                    } else {
                        medias.add(Media.Photo(
                                bucketId,
                                mimeType,
                                File(path),
                                Date(dateModified),
                                bucketDisplay
                        ))
                    }
                } while (it.moveToNext())
            }
        }
        // Sorted across the stores and cut to size, so the last item's date, the next key, leaves no
        // row of any store unread.
        return medias.sortedByDescending { it.date }.take(size)
    }
}
