/*
 * Minimal parcelable contract for a post: an id plus an optional handle and text.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcelable

interface Post : Parcelable {
    val id: String
    val handle: String?
    val text: String?

    override fun equals(other: Any?): Boolean
}
