/*
 * Fades a blur overlay over a lazy-list item whenever the viewer's membership status is anything
 * other than MEMBER, and the role plays no part. The comparison is remembered with memberStatus as
 * its key, so it is only recomputed when that status changes.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupLazyContentClosure1x9(
    private val state: GroupContract.State,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val isNotMember = remember(state.memberStatus) {
            state.memberStatus != MemberStatus.MEMBER.status
        }
        AnimatedVisibility(
            visible = isNotMember,
            content = ComposableSingletonsGroupContentKt.blurOverlay,
        )
    }
}
