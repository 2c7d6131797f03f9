/*
 * Builds the album list by scanning non-GIF image and video rows of the external Files table,
 * ordered by DATE_TAKEN, and keeping the first row met for each bucket as that album's cover.
 * Albums are found only among the rows this one cursor returns. Each row is turned into a Video or
 * Photo by its MIME type before it is stored, so every album carries a ready cover item. A null
 * cursor gives an empty list rather than an error.
 */
package app.dranevik.media.repository.impl

import android.content.Context
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.BUCKET_ID
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.provider.MediaStore.MediaColumns.DATE_TAKEN
import android.provider.MediaStore.MediaColumns.MIME_TYPE
import android.webkit.MimeTypeMap
import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import app.dranevik.media.repository.MediaRepository
import app.dranevik.media.util.CursorUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AlbumsRepository @Inject constructor(@ApplicationContext private val context: Context): MediaRepository.AlbumsRepository {

    override suspend fun getAlbums(): List<Album.Child> {
        // Excluding the GIF MIME type means GIF rows neither create an album nor become a cover.
        val mimeTypeGif = MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif").toString()
        val projection   = arrayOf(DATE_MODIFIED, MIME_TYPE, DATA, BUCKET_ID, BUCKET_DISPLAY_NAME)
        // The Files table holds rows of every media type, so the MEDIA_TYPE clause below narrows
        // it to images and videos.
        val queryUri     = MediaStore.Files.getContentUri("external")

        // The three selection arguments fill the three placeholders in order: GIF type, image
        // media type, video media type; 1000 is passed where the paged repositories pass their
        // page size.
        val cursor = CursorUtil.createCursor(
            context.contentResolver,
            queryUri,
            projection,
            "$MIME_TYPE <> ? AND (${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?)",
            arrayOf(mimeTypeGif, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
            DATE_TAKEN,
            false,
            1000)
            ?: return emptyList()

        // mutableMapOf gives an insertion-ordered map, and putIfAbsent keeps only the first row of
        // each bucket, so later rows of the same bucket are read but dropped and the result
        // follows the order in which buckets first appear.
        val albumsMap = mutableMapOf<String, Album.Child>()
        cursor.use {
            // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
            // absent, instead of returning -1.
            val dataIndex           = cursor.getColumnIndexOrThrow(DATA)
            val mimeTypeIndex       = cursor.getColumnIndexOrThrow(MIME_TYPE)
            val bucketIdIndex       = cursor.getColumnIndexOrThrow(BUCKET_ID)
            val dateModifiedIndex   = cursor.getColumnIndexOrThrow(DATE_MODIFIED)
            val bucketDisplayIndex  = cursor.getColumnIndexOrThrow(BUCKET_DISPLAY_NAME)

            if (cursor.moveToFirst()) {
                do {
                    val path            = cursor.getString(dataIndex)
                    val mimeType        = cursor.getString(mimeTypeIndex)
                    val bucketId        = cursor.getString(bucketIdIndex)
                    // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds for
                    // Date, e.g. 1700000000 becomes 1700000000000.
                    val dateModified    = cursor.getLong(dateModifiedIndex) * 1000
                    // A null bucket name becomes an empty string.
                    var bucketDisplay   = cursor.getString(bucketDisplayIndex) ?: ""

                    // Lowercasing with Locale.ROOT makes a type such as "Video/MP4" match under
                    // any default locale; every type not starting with "video/" becomes a Photo.
                    val media = if (mimeType.lowercase(Locale.ROOT).startsWith("video/")) {
                        Media.Video(bucketId, mimeType, File(path), Date(dateModified), bucketDisplay)
                    } else {
                        Media.Photo(bucketId, mimeType, File(path), Date(dateModified), bucketDisplay)
                    }

                    val name = cursor.getString(bucketDisplayIndex) ?: ""
                    albumsMap.putIfAbsent(bucketId, Album.Child(bucketId, name, media))
                } while (cursor.moveToNext())
            }
        }
        return albumsMap.values.toList()
    }

}
