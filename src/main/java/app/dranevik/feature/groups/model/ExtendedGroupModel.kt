/*
 * Carries one group's full data together with the current user's membership details, and moves it
 * between Android components through a Parcel by hand. writeToParcel lays every field down in
 * declaration order, and the CREATOR companion reads them back in that same order before calling
 * the primary constructor by position. Nullable primitives travel as an int presence marker
 * followed by the value only when present, while strings rely on the Parcel's own null support.
 * The nested GroupMember and each GroupMenuItem are written and read by their own parcel code, in
 * the middle and at the end of the stream.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Extended Group Model with all group data fields and the merged member details
 * of the current user (role, status, memberId, member record).
 */
data class ExtendedGroupModel(
    // Basic group info
    val groupId: Long,
    val groupTitle: String? = null,
    val groupSubTitle: String? = null,
    val phone: String? = null,
    val description: String? = null,
    val groupType: String? = null,
    val isSecret: Boolean,
    val groupTagline: String? = null,
    val groupImage: String? = null,
    val groupCode: String? = null,
    val location: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val parentGroup: String? = null,
    val groupPageUrl: String? = null,

    val isPaidGroup: Boolean? = null,
    val flagCount: Int? = null,
    val reportCount: Int? = null,
    val groupFee: Double? = null,
    val isVerified: Boolean? = null,

    // Feature flags
    val enableChat: Boolean,
    val enablePosting: Boolean? = null,
    val enableMenu: Boolean,
    val enableRecognitionWidget: Boolean? = null,
    val enableFlagging: Boolean? = null,
    val enableAds: Boolean? = null,
    val enableAdsActivityWall: Boolean? = null,
    val enableFollowers: Boolean? = null,
    val enableLeaderBoards: Boolean? = null,

    // Website and additional
    val website: String? = null,
    val groupEmail: String? = null,
    val aboutUs: String? = null,
    val category: String? = null,
    val subCategory: String? = null,
    val showAdmin: Boolean? = null,
    val showMembers: Boolean? = null,
    val status: String? = null,
    val chatRoomId: String? = null,
    val broadcastId: String? = null,

    // Audit info
    val createdDate: String? = null,
    val createdFrom: String? = null,
    val accountId: Long? = null,
    val createdBy: Long? = null,
    val createdAt: String? = null,
    val updatedBy: Long? = null,

    // Members count
    val membersCount: Int,

    // Member details (flattened)
    val memberRole: String? = null,
    val memberStatus: String? = null,
    val memberId: Long? = null,
    val groupMembers: GroupMember? = null,

    // Action type
    val actionType: String? = null,

    // Menu items
    val menuItems: List<GroupMenuItem>
) : Parcelable {

    // Named CREATOR so that Android's Parcelable lookup finds it. It is the read side of
    // writeToParcel and must consume values in exactly the order and types that method produces,
    // otherwise every later field is read from the wrong position.
    companion object CREATOR : Parcelable.Creator<ExtendedGroupModel> {
        override fun createFromParcel(parcel: Parcel): ExtendedGroupModel {
            // groupId is always written first as a plain long, so it is read first with no
            // presence marker.
            val groupId = parcel.readLong()
            val groupTitle = parcel.readString()
            val groupSubTitle = parcel.readString()
            val phone = parcel.readString()
            val description = parcel.readString()
            val groupType = parcel.readString()
            // Non-null Booleans are stored as a single int, and any non-zero value decodes as
            // true.
            val isSecret = parcel.readInt() != 0
            val groupTagline = parcel.readString()
            val groupImage = parcel.readString()
            val groupCode = parcel.readString()
            val location = parcel.readString()
            val address = parcel.readString()
            val city = parcel.readString()
            val state = parcel.readString()
            val zipCode = parcel.readString()
            val parentGroup = parcel.readString()
            val groupPageUrl = parcel.readString()
            // Nullable fields read a presence int first. A 0 means the field was null and nothing
            // else was written for it; otherwise a second int follows, so false is stored as 1
            // then 0 and true as 1 then 1.
            val isPaidGroup = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val flagCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val reportCount = if (parcel.readInt() == 0) null else parcel.readInt()
            // Same marker scheme, but the payload is a double, matching writeDouble on the write
            // side.
            val groupFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // enableChat and enableMenu are non-null in the constructor, so they carry no marker
            // and sit between the nullable flags exactly where writeToParcel puts them.
            val enableChat = parcel.readInt() != 0
            val enablePosting = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enableMenu = parcel.readInt() != 0
            val enableRecognitionWidget = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enableFlagging = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enableAds = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enableAdsActivityWall = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enableFollowers = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enableLeaderBoards = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val website = parcel.readString()
            val groupEmail = parcel.readString()
            val aboutUs = parcel.readString()
            val category = parcel.readString()
            val subCategory = parcel.readString()
            val showAdmin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val showMembers = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val status = parcel.readString()
            val chatRoomId = parcel.readString()
            val broadcastId = parcel.readString()
            val createdDate = parcel.readString()
            val createdFrom = parcel.readString()
            // Nullable ids use the marker followed by a long.
            val accountId = if (parcel.readInt() == 0) null else parcel.readLong()
            val createdBy = if (parcel.readInt() == 0) null else parcel.readLong()
            val createdAt = parcel.readString()
            val updatedBy = if (parcel.readInt() == 0) null else parcel.readLong()
            // membersCount is a required Int and is read without a marker.
            val membersCount = parcel.readInt()
            val memberRole = parcel.readString()
            val memberStatus = parcel.readString()
            val memberId = if (parcel.readInt() == 0) null else parcel.readLong()
            // When the marker is non-zero, GroupMember's creator from kotlinx.parcelize reads the
            // nested member record from this same parcel, continuing at the current position.
            val groupMembers = if (parcel.readInt() == 0) null else parcelableCreator<GroupMember>().createFromParcel(parcel)
            val actionType = parcel.readString()
            // The menu list is prefixed with its element count; a count of 0 yields an empty list
            // and the loop reads nothing further.
            val menuItemsSize = parcel.readInt()
            val menuItems = ArrayList<GroupMenuItem>(menuItemsSize)
            for (i in 0 until menuItemsSize) {
                // Each item is decoded by GroupMenuItem's CREATOR, which has to consume exactly
                // what GroupMenuItem.writeToParcel wrote, because the next item starts right after
                // it.
                menuItems.add(GroupMenuItem.CREATOR.createFromParcel(parcel))
            }

            // Arguments are passed by position, so their order must match the primary
            // constructor's parameter order. Swapping two fields of the same type here would still
            // compile but would silently exchange their values.
            return ExtendedGroupModel(
                groupId, groupTitle, groupSubTitle, phone, description, groupType, isSecret,
                groupTagline, groupImage, groupCode, location, address, city, state, zipCode,
                parentGroup, groupPageUrl, isPaidGroup, flagCount, reportCount, groupFee, isVerified,
                enableChat, enablePosting, enableMenu, enableRecognitionWidget, enableFlagging,
                enableAds, enableAdsActivityWall, enableFollowers, enableLeaderBoards, website,
                groupEmail, aboutUs, category, subCategory, showAdmin, showMembers, status,
                chatRoomId, broadcastId, createdDate, createdFrom, accountId, createdBy, createdAt,
                updatedBy, membersCount, memberRole, memberStatus, memberId, groupMembers,
                actionType, menuItems
            )
        }

        /**
         * Used by Parcel when reading typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<ExtendedGroupModel?> = arrayOfNulls(size)
    }

    // Returns 0, declaring no file descriptors among the contents.
    override fun describeContents(): Int = 0

    // Writes the fields in declaration order. Any field added to the class must be written here
    // and read in CREATOR at the same relative position, or the decoding of all later fields
    // shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeString(groupTitle)
        parcel.writeString(groupSubTitle)
        parcel.writeString(phone)
        parcel.writeString(description)
        parcel.writeString(groupType)
        // Required booleans become 1 or 0 without a presence marker.
        parcel.writeInt(if (isSecret) 1 else 0)
        parcel.writeString(groupTagline)
        parcel.writeString(groupImage)
        parcel.writeString(groupCode)
        parcel.writeString(location)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(parentGroup)
        parcel.writeString(groupPageUrl)
        // Example: isPaidGroup = null writes only 0, while isPaidGroup = true writes 1 then 1. The
        // reader mirrors this by checking the first int before reading a second.
        parcel.writeInt(if (isPaidGroup == null) 0 else 1)
        if (isPaidGroup != null) parcel.writeInt(if (isPaidGroup) 1 else 0)
        parcel.writeInt(if (flagCount == null) 0 else 1)
        if (flagCount != null) parcel.writeInt(flagCount)
        parcel.writeInt(if (reportCount == null) 0 else 1)
        if (reportCount != null) parcel.writeInt(reportCount)
        parcel.writeInt(if (groupFee == null) 0 else 1)
        // The smart cast from Double? to Double works here because groupFee is a val of this
        // class.
        if (groupFee != null) parcel.writeDouble(groupFee)
        parcel.writeInt(if (isVerified == null) 0 else 1)
        if (isVerified != null) parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeInt(if (enableChat) 1 else 0)
        parcel.writeInt(if (enablePosting == null) 0 else 1)
        if (enablePosting != null) parcel.writeInt(if (enablePosting) 1 else 0)
        parcel.writeInt(if (enableMenu) 1 else 0)
        parcel.writeInt(if (enableRecognitionWidget == null) 0 else 1)
        if (enableRecognitionWidget != null) parcel.writeInt(if (enableRecognitionWidget) 1 else 0)
        parcel.writeInt(if (enableFlagging == null) 0 else 1)
        if (enableFlagging != null) parcel.writeInt(if (enableFlagging) 1 else 0)
        parcel.writeInt(if (enableAds == null) 0 else 1)
        if (enableAds != null) parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeInt(if (enableAdsActivityWall == null) 0 else 1)
        if (enableAdsActivityWall != null) parcel.writeInt(if (enableAdsActivityWall) 1 else 0)
        parcel.writeInt(if (enableFollowers == null) 0 else 1)
        if (enableFollowers != null) parcel.writeInt(if (enableFollowers) 1 else 0)
        parcel.writeInt(if (enableLeaderBoards == null) 0 else 1)
        if (enableLeaderBoards != null) parcel.writeInt(if (enableLeaderBoards) 1 else 0)
        // writeString accepts null, so these nullable strings need no separate marker; readString
        // returns null for them on the other side.
        parcel.writeString(website)
        parcel.writeString(groupEmail)
        parcel.writeString(aboutUs)
        parcel.writeString(category)
        parcel.writeString(subCategory)
        parcel.writeInt(if (showAdmin == null) 0 else 1)
        if (showAdmin != null) parcel.writeInt(if (showAdmin) 1 else 0)
        parcel.writeInt(if (showMembers == null) 0 else 1)
        if (showMembers != null) parcel.writeInt(if (showMembers) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(chatRoomId)
        parcel.writeString(broadcastId)
        parcel.writeString(createdDate)
        parcel.writeString(createdFrom)
        parcel.writeInt(if (accountId == null) 0 else 1)
        if (accountId != null) parcel.writeLong(accountId)
        parcel.writeInt(if (createdBy == null) 0 else 1)
        if (createdBy != null) parcel.writeLong(createdBy)
        parcel.writeString(createdAt)
        parcel.writeInt(if (updatedBy == null) 0 else 1)
        if (updatedBy != null) parcel.writeLong(updatedBy)
        // membersCount is written as a bare int, matching the unconditional read in CREATOR.
        parcel.writeInt(membersCount)
        parcel.writeString(memberRole)
        parcel.writeString(memberStatus)
        parcel.writeInt(if (memberId == null) 0 else 1)
        if (memberId != null) parcel.writeLong(memberId)
        parcel.writeInt(if (groupMembers == null) 0 else 1)
        // The nested member writes itself inline at this point, passing the same flags through.
        if (groupMembers != null) groupMembers.writeToParcel(parcel, flags)
        parcel.writeString(actionType)
        // The size goes before the items so the reader can size its list and knows how many items
        // to decode; an empty list writes just 0.
        parcel.writeInt(menuItems.size)
        menuItems.forEach { it.writeToParcel(parcel, flags) }
    }
}
