/*
 * Returns one page of non-GIF images modified strictly before a key date, reading the image tables
 * of the external and internal volumes as separate queries. Non-null cursors are wrapped in one
 * MergeCursor, every row becomes a Media.Photo, and the result is sorted newest first and cut to
 * the page size. The date of the last photo returned serves as the key for the next page. The GIF
 * exclusion is the complement of the equality filter in GifsRepository, so the two page disjoint
 * sets of image rows.
 */
package app.dranevik.media.repository.impl

import android.content.Context
import android.database.Cursor
import android.database.MergeCursor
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
import javax.inject.Inject
import timber.log.Timber

class PhotosRepository @Inject constructor(@ApplicationContext private val context: Context):
    MediaRepository.PhotosRepository {

    override suspend fun getLastPhoto(): Media.Photo {
        TODO("Not yet implemented")
    }

    override suspend fun getPagedPhotosByDate(key: Date, size: Int): List<Media.Photo> {
        // The GIF type is used with "<>" here, so every image row except GIFs qualifies.
        val mimeTypeGif = MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif").toString()
        val projection  = arrayOf(DATE_MODIFIED, MIME_TYPE, DATA, BUCKET_ID, BUCKET_DISPLAY_NAME)
        // Each of the two stores is capped at size; the merged photos are cut to size at the end.
        val queryUris   = listOf(EXTERNAL_CONTENT_URI, INTERNAL_CONTENT_URI)

        // A null cursor from either query is not added, and that store then contributes no rows.
        val cursors = mutableListOf<Cursor>()

        queryUris.forEach { uri ->
            CursorUtil.createCursor(
                context.contentResolver,
                uri,
                projection,
                "$MIME_TYPE <> ? and $DATE_MODIFIED < ?",
                arrayOf(mimeTypeGif, (key.time / 1000).toString()),
                DATE_MODIFIED,
                false,
                size)?.let { cursors.add(it) }
        }

        val photos = mutableListOf<Media.Photo>()
        // Closing the MergeCursor through use also closes both wrapped cursors.
        MergeCursor(cursors.toTypedArray()).use {
            // Both queries share one projection, so these indices hold for rows from either store.
            val pathIndex           = it.getColumnIndexOrThrow(DATA)
            val mimeTypeIndex       = it.getColumnIndexOrThrow(MIME_TYPE)
            val bucketIdIndex       = it.getColumnIndexOrThrow(BUCKET_ID)
            val dateModifiedIndex   = it.getColumnIndexOrThrow(DATE_MODIFIED)
            val bucketDisplayIndex  = it.getColumnIndexOrThrow(BUCKET_DISPLAY_NAME)
            // With no rows in either store the loop never runs and an empty list is returned.
            if (it.moveToFirst()) {
                do {
                    val path            = it.getString(pathIndex)
                    val mimeType        = it.getString(mimeTypeIndex)
                    val bucketId        = it.getString(bucketIdIndex)
                    val dateModified    = it.getLong(dateModifiedIndex)
                    val bucketDisplay   = it.getString(bucketDisplayIndex)

                    Timber.d("bucketId : $bucketId " +
                            "| name : $bucketDisplay " +
                            "| path : $path")

                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give the
                    // milliseconds Date expects.
                    photos.add(Media.Photo(bucketId, mimeType, File(path), Date(dateModified * 1000), bucketDisplay))
                } while (it.moveToNext())
            }
        }
        // Sorted across the stores and cut to size, so the last item's date, the next key, leaves no
        // row of either store unread.
        return photos.sortedByDescending { it.date }.take(size)
    }
}
