/*
 * Defines the bundle keys and Parcelable argument types passed between discover screens. Each type
 * writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in exactly that
 * order, because a Parcel has no field names. Booleans travel as 1/0 ints and DiscoverNavRouterKey
 * travels as its constant name, restored with valueOf. In DiscoverPeopleGroupArg, nullable numbers
 * and the id list are preceded by a 0/1 presence flag, which keeps the reader aligned with the
 * writer. Any change to writeToParcel must be matched by the same change in createFromParcel.
 */
package app.dranevik.discover

import android.os.Parcel
import android.os.Parcelable

/**
 * keys for arguments passed in a bundle
 */
const val DISCOVER_POST_INSIDE_ARG = "discover.post.arg"
const val DISCOVER_PEOPLE_GROUP_ARG = "discover.people.group.arg"
const val DISCOVER_POST_ARG = "discover.post.hash.arg"
const val DISCOVER_TAB_SELECTED_POSITION = "discover.post.position.arg"

interface DiscoverArgs {

    data class Refresh(val refresh: Boolean = false,
                       val isFollowRequested: Boolean = false,
                       val isFollowing: Boolean = false,
                       val accountId: Long = 0L,
                       val type: String = "") : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The three booleans are written as 1 or 0. On read, any nonzero int becomes true. The
            // write order here is refresh, isFollowRequested, isFollowing, accountId, type, and it
            // must match the constructor argument order used in createFromParcel.
            dest.writeInt(if (refresh) 1 else 0)
            dest.writeInt(if (isFollowRequested) 1 else 0)
            dest.writeInt(if (isFollowing) 1 else 0)
            dest.writeLong(accountId)
            dest.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Refresh> = object : Parcelable.Creator<Refresh> {
                // The non-null assertion on the last read relies on type being a non-null String
                // when it was written.
                override fun createFromParcel(parcel: Parcel) = Refresh(parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Refresh>(size)
            }
        }
    }

    data class DiscoverMain(val position: Int = 0,
                            val navigation: DiscoverNavRouterKey,
                            val refresh: Boolean = false,
                            val type: String = "") : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
            // The enum is written by name rather than ordinal. On read, valueOf throws
            // IllegalArgumentException for a name that is no longer a constant, so renaming a
            // constant breaks restoring parcels that were written under the old name.
            dest.writeString(navigation.name)
            dest.writeInt(if (refresh) 1 else 0)
            dest.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DiscoverMain> = object : Parcelable.Creator<DiscoverMain> {
                override fun createFromParcel(parcel: Parcel) = DiscoverMain(parcel.readInt(),
                        DiscoverNavRouterKey.valueOf(parcel.readString()!!), parcel.readInt() != 0, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<DiscoverMain>(size)
            }
        }
    }

    data class HashTagArg(
            val hashTags: String,
            var search: String = "",
            val isSearch: Boolean = false,
            val navigation: DiscoverNavRouterKey
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hashTags)
            // search is a var, so the value written is whatever it holds at the moment of
            // parceling.
            dest.writeString(search)
            dest.writeInt(if (isSearch) 1 else 0)
            dest.writeString(navigation.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HashTagArg> = object : Parcelable.Creator<HashTagArg> {
                // The reads follow the write order: hashTags, search, isSearch, then navigation.
                override fun createFromParcel(parcel: Parcel) = HashTagArg(
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt() != 0, DiscoverNavRouterKey.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<HashTagArg>(size)
            }
        }
    }

    data class DiscoverPostArg(val search: String, val hashTags: String, val position: Int = 0) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(search)
            dest.writeString(hashTags)
            dest.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DiscoverPostArg> = object : Parcelable.Creator<DiscoverPostArg> {
                // Both leading fields are strings, so swapping their read order would not fail. It
                // would silently exchange search and hashTags.
                override fun createFromParcel(parcel: Parcel) = DiscoverPostArg(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<DiscoverPostArg>(size)
            }
        }
    }

    data class DiscoverPeopleGroupArg(val limit: Int? = 10,
                                      val keyword: String? = null,
                                      var accountIds: List<Long>? = null,
                                      val offset: Int? = 0,
                                      val distance: Int? = 10000,
                                      var latitude: String? = "0.0",
                                      var longitude: String? = "0.0",
                                      val sectionName: String? = null,
                                      val filterId: String? = null,
                                      val defaultFilterName: String? = null,
                                      val showBack: Boolean = true) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A present value is written as a flag and then the value, while null is written as a
            // single 0. For example, limit = 10 writes 1 then 10. The reader checks the flag first
            // and reads the value only when the flag is nonzero.
            limit?.let {
                dest.writeInt(1)
                dest.writeInt(limit)
            } ?: dest.writeInt(0)
            // No flag is needed here, because writeString accepts null and readString returns it
            // as null.
            dest.writeString(keyword)
            // The list is written as a flag, then its size, then each id as a long. For example,
            // [5, 7] becomes 1, 2, 5, 7. A null list is a single 0, and an empty list is 1, 0,
            // which reads back as an empty list rather than null.
            accountIds?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (id in it) {
                    dest.writeLong(id)
                }
            } ?: dest.writeInt(0)
            offset?.let {
                dest.writeInt(1)
                dest.writeInt(offset)
            } ?: dest.writeInt(0)
            distance?.let {
                dest.writeInt(1)
                dest.writeInt(distance)
            } ?: dest.writeInt(0)
            dest.writeString(latitude)
            dest.writeString(longitude)
            dest.writeString(sectionName)
            dest.writeString(filterId)
            dest.writeString(defaultFilterName)
            dest.writeInt(if (showBack) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DiscoverPeopleGroupArg> = object : Parcelable.Creator<DiscoverPeopleGroupArg> {
                override fun createFromParcel(source: Parcel?) = DiscoverPeopleGroupArg(
                        limit = if (source!!.readInt() == 0) null else source.readInt(),
                        keyword = source.readString(),
                        accountIds = if (source.readInt() == 0) null else (0 until source.readInt()).mapTo(mutableListOf()) { source.readLong() },
                        offset = if (source.readInt() == 0) null else source.readInt(),
                        distance = if (source.readInt() == 0) null else source.readInt(),
                        latitude = source.readString(),
                        longitude = source.readString(),
                        sectionName = source.readString(),
                        filterId = source.readString(),
                        defaultFilterName = source.readString(),
                        showBack = source.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<DiscoverPeopleGroupArg?>(size)
            }
        }
    }


    /**
     * The constant names are what get stored in parcels, so renaming or removing a constant
     * affects how saved arguments are decoded.
     */
    enum class DiscoverNavRouterKey {
        NONE, MEDIA, PEOPLE, GROUPS, EVERYTHING, EVENTS, PLACES, OFFERS,
    }
}
