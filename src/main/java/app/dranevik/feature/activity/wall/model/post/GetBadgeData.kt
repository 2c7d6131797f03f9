package app.dranevik.feature.activity.wall.model.post

/**
 * Badge shown for a badge post: what it is, how it is earned and whether the viewer has it.
 */
data class GetBadgeData(
    val awarded: Int?,
    val badgeCategoryId: Int?,
    val badgeGroupId: Int?,
    val badgeId: Int?,
    val badgeImage: String?,
    val badgeType: String?,
    val badgecategory: String?,
    val badgegroup: String?,
    val category: String?,
    val channelId: String?,
    val contentId: String?,
    val count: Int?,
    val description: String?,
    val engagementDescription: String?,
    val engagementId: String?,
    val engagementName: String?,
    val engagementType: String?,
    val frequencyAccumlative: Int?,
    val frequencyConsistency: Int?,
    val frequencyConsistencyPeriod: String?,
    val isAchieved: Boolean?,
    val isActive: Boolean?,
    val isPriceOrOfferEnabled: Boolean?,
    val subCategory: String?,
    val subTitle: String?,
    val title: String?,
)
