/*
 * Parcels a search result made of two lists, channels and posts, both holding GlobalSearchUiItem.
 * Each list goes into the Parcel as a count followed by that many items, and each item writes and
 * reads itself. The reader must take the lists in the same order the writer emitted them.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

data class GlobalSearchUi(
    val channels: List<GlobalSearchUiItem>,
    val posts: List<GlobalSearchUiItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSearchUi> = object :
        Parcelable.Creator<GlobalSearchUi> {
            override fun createFromParcel(source: Parcel): GlobalSearchUi {
                // Each list is written as its size followed by its items
                val channelCount = source.readInt()
                // The count is used as the initial capacity. An empty list writes 0 and reads back
                // as an empty ArrayList, while a negative count would make the ArrayList
                // constructor throw.
                val channels = ArrayList<GlobalSearchUiItem>(channelCount)
                for (index in 0 until channelCount) {
                    channels.add(GlobalSearchUiItem.CREATOR.createFromParcel(source))
                }
                val postCount = source.readInt()
                val posts = ArrayList<GlobalSearchUiItem>(postCount)
                for (index in 0 until postCount) {
                    posts.add(GlobalSearchUiItem.CREATOR.createFromParcel(source))
                }
                return GlobalSearchUi(channels, posts)
            }

            override fun newArray(size: Int): Array<GlobalSearchUi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Channels are written before posts because createFromParcel reads them in that order.
        // Inside with, this refers to dest, so each item writes into the same Parcel.
        writeInt(channels.size)
        channels.forEach{
            it.writeToParcel(this, flags)
        }
        writeInt(posts.size)
        posts.forEach{
            it.writeToParcel(this, flags)
        }
    }
}
