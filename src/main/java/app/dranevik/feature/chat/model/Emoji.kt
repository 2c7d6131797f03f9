/*
 * Parcelable contract exposing a single emoji string, implemented by EmojiModel.
 */
package app.dranevik.feature.chat.model

import android.os.Parcelable

interface Emoji : Parcelable {
    val emoji: String
}
