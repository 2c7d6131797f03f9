/*
 * Renders the group header row of a lazy list. It reads fields from the GroupContract.State it
 * holds and hands them, with the three press callbacks, to GroupInfoComponent. The state reference
 * and the callbacks are fixed when the instance is built, and invoke only reads them.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.core.ext.countWithSuffix
import app.dranevik.groups.ui.fragments.group.GroupContract

/**
 * Header item of the group list, showing title, tagline, type and member count.
 */
internal class GroupContentGroupLazyContentClosure1x2(
    private val state: GroupContract.State,
    private val onGroupTitlePressed: () -> Unit,
    private val onGroupMorePressed: () -> Unit,
    private val onGroupMembersPressed: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is not used. The tagline is null whenever state.group is null.
     * The member count is formatted with countWithSuffix before it is passed on.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) =
        GroupInfoComponent(
            modifier = Modifier.padding(8.dp),
            title = state.title,
            groupTagLine = state.group?.groupTagline,
            groupType = state.groupType,
            memberCount = state.memberCount.countWithSuffix(),
            onGroupTitlePressed = onGroupTitlePressed,
            onGroupMorePressed = onGroupMorePressed,
            onGroupMembersPressed = onGroupMembersPressed
        )
}
