/*
 * Models a media item as a photo or a video, each with the same metadata fields. Both subtypes
 * derive their id from the file path instead of storing it. Media files have no bucketId field,
 * but both subtypes do.
 */
package app.dranevik.media.model

import app.dranevik.core.status.Orientation
import app.dranevik.core.status.Orientation.LANDSCAPE
import java.io.File
import java.util.Date

/**
 * Model for media data
 */

sealed class Media {

    /**
     * Used as the item's identity; subtypes compute it from the file rather than taking it as a
     * constructor value.
     */
    abstract val id: String
    abstract val file: File?
    abstract val type: String?
    abstract val date: Date?
    abstract val bucketDisplay: String?
    abstract val fileName: String?
    abstract val isFromServer: Boolean
    /**
     * Null by default, so callers must handle an unknown ratio.
     */
    abstract val aspectRatio: Double?
    abstract val orientation: Orientation

    data class Photo(
        val bucketId: String? = "",
        override val type: String? = "",
        override val file: File? = null,
        override val date: Date? = null,
        override val bucketDisplay: String? = "",
        override val fileName: String? = "",
        override val isFromServer: Boolean = false,
        override val orientation: Orientation = LANDSCAPE,
        override val aspectRatio: Double? = null
    ) : Media() {
        /**
         * Built from the file path, so File("/a/b.jpg") gives "/a/b.jpg". A null file gives the
         * string "null", which every fileless item shares.
         */
        override val id
            get() = file.toString()
    }

    data class Video(
        val bucketId: String? = "",
        override val type: String? = "",
        override val file: File? = null,
        override val date: Date? = null,
        override val bucketDisplay: String? = "",
        override val fileName: String? = "",
        override val isFromServer: Boolean = false,
        override val orientation: Orientation = LANDSCAPE,
        override val aspectRatio: Double? = null
    ) : Media() {
        /**
         * Same rule as Photo, so a photo and a video with the same file get equal ids.
         */
        override val id
            get() = file.toString()
    }
}
