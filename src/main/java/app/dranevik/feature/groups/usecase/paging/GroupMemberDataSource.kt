package app.dranevik.feature.groups.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.feature.groups.model.GroupMemberModel
import kotlin.Triple

/**
 * Marker interface for the group member data source implementation.
 */
interface GroupMemberDataSource :
    PagingSource<Triple<Int, Long, String>, GroupMemberModel>
