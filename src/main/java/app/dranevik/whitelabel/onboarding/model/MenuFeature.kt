/*
 * Models one menu entry's display, lock, visibility and routing settings, and turns it into and
 * out of an Android Parcel. writeToParcel writes every field in declaration order. The Parcel
 * constructor reads the values back in exactly that order. CREATOR hands Android a Creator that
 * calls that constructor. Any field that is added, removed or moved must change both sides in the
 * same position, or every later read gets the wrong value.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The Boolean? fields use a marker then a value. For example, isLocked = false writes 1 then 0,
 * and isLocked = null writes only 0. Plain Boolean fields such as isEnabled write a single int.
 */
data class MenuFeature(
    val actions: Actions?,
    val active: String?,
    val buttonLabel: String?,
    val createdBy: String?,
    val createdOn: String?,
    val displayLayout: String?,
    val isEnabled: Boolean,
    val enableButtonOnLockedMessage: Boolean?,
    val enableTargeting: Boolean?,
    val featureChannel: String?,
    val featureChannelPost: String?,
    val icon: String?,
    val isLocked: Boolean?,
    val enabledForGuest: Boolean,
    val isVisibility: Boolean?,
    val lockedMessage: String?,
    val lockedOperator: String?,
    val lockedTags: List<String>,
    val menuFeatureId: String?,
    val menuId: String?,
    val openButtonLinkInApp: String?,
    val openLinkInApp: String?,
    val status: String?,
    val subtitle: String?,
    val title: String?,
    val router: Router,
    val unlockedTags: List<String>,
    val visibilityHideFrom: List<String>,
    val visibilityOperator: String,
    val visibilityShowTo: List<String>
) : Parcelable {
    // Nullable values are preceded by an int marker: 0 for null, 1 for a present value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Actions>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Router.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    /**
     * Nested Actions and Router objects are written inline by their own writeToParcel, with no
     * class name. The reader must therefore call their creators directly at the same point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The 0/1 marker tells the reader whether an Actions payload follows. Nullable strings
            // need no marker because writeString and readString carry null themselves.
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                actions.writeToParcel(parcel, flags)
            }
            writeString(active)
            writeString(buttonLabel)
            writeString(createdBy)
            writeString(createdOn)
            writeString(displayLayout)
            // Booleans are stored as ints, and any nonzero int reads back as true.
            writeInt(if (isEnabled) 1 else 0)
            if (enableButtonOnLockedMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enableButtonOnLockedMessage) 1 else 0)
            }
            if (enableTargeting == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enableTargeting) 1 else 0)
            }
            writeString(featureChannel)
            writeString(featureChannelPost)
            writeString(icon)
            if (isLocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isLocked) 1 else 0)
            }
            writeInt(if (enabledForGuest) 1 else 0)
            if (isVisibility == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isVisibility) 1 else 0)
            }
            writeString(lockedMessage)
            writeString(lockedOperator)
            // The lists are non-null, so writeStringList writes a real length. This lets the
            // reader's createStringArrayList()!! succeed.
            writeStringList(lockedTags)
            writeString(menuFeatureId)
            writeString(menuId)
            writeString(openButtonLinkInApp)
            writeString(openLinkInApp)
            writeString(status)
            writeString(subtitle)
            writeString(title)
            // Router is non-null and has no marker. Reading it with Router.CREATOR must happen
            // after title and before unlockedTags.
            router.writeToParcel(parcel, flags)
            writeStringList(unlockedTags)
            writeStringList(visibilityHideFrom)
            // visibilityOperator is non-null, which the reader's readString()!! relies on.
            writeString(visibilityOperator)
            writeStringList(visibilityShowTo)
        }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, for this object.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds a MenuFeature from a parcel positioned at its first field. newArray returns an
     * array of nulls of the requested size.
     */
    class Creator : Parcelable.Creator<MenuFeature> {
        override fun createFromParcel(parcel: Parcel): MenuFeature = MenuFeature(parcel)
        override fun newArray(size: Int): Array<MenuFeature?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuFeature> = Creator()
    }
}
