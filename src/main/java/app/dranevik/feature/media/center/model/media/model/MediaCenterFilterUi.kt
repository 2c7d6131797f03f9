/*
 * A hand-written Parcelable for a filter that holds a version, a setting name and an optional list
 * of dashboard entries. writeToParcel writes the int, the string and then the list, and
 * CREATOR.createFromParcel reads them back in that same order. Each list item is written by its
 * own writeToParcel and read by the MediaDashboardUi creator, so the two sides must stay in step.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.MediaDashboardUi
import kotlinx.parcelize.parcelableCreator

data class MediaCenterFilterUi(
    val version: Int,
    val settingName: String,
    val mediaDashboard: List<MediaDashboardUi>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(version)
        parcel.writeString(settingName)
        // A presence flag precedes the list: 0 for null, 1 followed by size and items
        mediaDashboard?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { elem -> elem.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaCenterFilterUi> {
        override fun createFromParcel(parcel: Parcel): MediaCenterFilterUi {
            val version = parcel.readInt()
            // The !! holds for parcels written by writeToParcel, because settingName is non-null
            // there. A parcel with a null string at this position would throw here.
            val settingName = parcel.readString()!!
            // Any non-zero flag means the list is present. For example, 1, 2, item, item gives a
            // two-element list. A null list comes back as null, not as the emptyList default.
            val mediaDashboard = when(parcel.readInt()){
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    List(size) {
                        parcelableCreator<MediaDashboardUi>().createFromParcel(parcel)
                    }
                }
            }
            return MediaCenterFilterUi(version, settingName, mediaDashboard)
        }

        override fun newArray(size: Int): Array<MediaCenterFilterUi?> {
            return arrayOfNulls(size)
        }
    }
}
