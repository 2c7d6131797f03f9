package app.dranevik.media.util

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle

/**
 * MediaStore query with a sort and a row limit; Android 11+ refuses LIMIT inside sortOrder, so
 * there the limit goes through query arguments.
 */
object CursorUtil {

    fun createCursor(
        contentResolver: ContentResolver,
        uri: Uri,
        projection: Array<String>,
        selection: String,
        selectionArgs: Array<String>,
        sortColumn: String,
        ascending: Boolean,
        limit: Int,
    ): Cursor? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val args = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(sortColumn))
                putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    if (ascending) ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                    else ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            }
            contentResolver.query(uri, projection, args, null)
        } else {
            val order = if (ascending) "ASC" else "DESC"
            contentResolver.query(
                uri, projection, selection, selectionArgs, "$sortColumn $order LIMIT $limit"
            )
        }
    }
}
