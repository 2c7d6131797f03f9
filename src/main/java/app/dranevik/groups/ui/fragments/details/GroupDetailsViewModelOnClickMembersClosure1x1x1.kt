/*
 * Opens the members page for a group with its id, its title or an empty string when the title is
 * null, and its role, defaulting to "member".
 */
package app.dranevik.groups.ui.fragments.details

import app.dranevik.feature.groups.model.ExtendedGroupModel
import kotlinx.coroutines.CoroutineScope

internal class GroupDetailsViewModelOnClickMembersClosure1x1x1(
    private val group: ExtendedGroupModel,
    private val model: GroupDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateToMembersPage(
            group.groupId,
            group.groupTitle.orEmpty(),
            group.memberRole ?: "member"
        )
    }
}
