/*
 * Mapper that takes the extended group data out of a Group; the result may be null.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.Group

internal class GroupInfoViewModelCallGroupDetailAPIResultClosure1x1 : suspend (Group) -> ExtendedGroupModel? {
    override suspend fun invoke(group: Group) = group.data
}
