package app.dranevik.feature.groups.model

/**
 * One page of groups, with the number of groups on all pages.
 */
data class MyGroups(
    val data: List<GroupModel>,
    val totalRecords: Int?
)
