/*
 * Animates the empty-posts content in and out of a lazy-list item. It shows only when the viewer
 * has access and the post list is known to be empty. Access means an owner or admin role, or the
 * MEMBER role with MEMBER status. posts.isEmpty() alone is not enough, because endReached must
 * also be true.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupLazyContentClosure1x8(
    private val state: GroupContract.State,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        AnimatedVisibility(
            visible = when (state.memberRole) {
                MemberRole.OWNER, MemberRole.ADMIN -> true
                MemberRole.MEMBER -> state.memberStatus == MemberStatus.MEMBER.status
                else -> false
            } && state.posts.isEmpty() && state.endReached,
            content = ComposableSingletonsGroupContentKt.emptyPosts,
        )
    }
}
