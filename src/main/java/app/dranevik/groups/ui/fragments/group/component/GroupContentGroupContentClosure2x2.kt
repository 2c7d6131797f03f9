/*
 * Renders the group list body by calling GroupLazyContent with the captured state, list state and
 * scaffold padding. Every list press becomes a call on dispatch through a small wrapper built from
 * it. The object is itself the composable lambda, so its invoke runs during composition and reads
 * only the values fixed when it was built. A changed state reaches the list only through a new
 * instance, since every field is read-only. onBuyPressed and onPostGroupPressed are given ready
 * instances that take no dispatch.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.dranevik.groups.ui.fragments.group.GroupContract

/**
 * Content of the swipe-to-refresh area: the group's lazy list inside the scaffold padding, each
 * callback turned into an intent for dispatch.
 */
internal class GroupContentGroupContentClosure2x2(
    private val padding: PaddingValues,
    private val state: GroupContract.State,
    private val listState: LazyListState,
    private val dispatch: (GroupContract.Intent) -> Unit,
) : @Composable () -> Unit {
    /**
     * Must be composable because GroupLazyContent and remember can only be called during
     * composition, which matches the composable function type this class implements.
     */
    @Composable
    override fun invoke() {
        // Each remember keyed on dispatch keeps one wrapper per callback across recompositions and
        // rebuilds it only when a different dispatch instance arrives. With the same dispatch, a
        // recomposition reuses all 26 wrappers. With a new one, all 26 are rebuilt and the list
        // sees new callback values. The two entries without remember are passed as they are, built
        // from no dispatch, so there is no key to remember them by.
        GroupLazyContent(
            state = state,
            modifier = Modifier.padding(padding),
            listState = listState,
            onJoinPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x1x1(dispatch) },
            onChatPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x2x1(dispatch) },
            onMenuPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x3x1(dispatch) },
            onInvitePressed = remember(dispatch) { GroupContentGroupContentClosure2x2x4x1(dispatch) },
            onGroupMorePressed = remember(dispatch) { GroupContentGroupContentClosure2x2x5x1(dispatch) },
            onGroupTitlePressed = remember(dispatch) { GroupContentGroupContentClosure2x2x6x1(dispatch) },
            onGroupMembersPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x7x1(dispatch) },
            onLoadNextPage = remember(dispatch) { GroupContentGroupContentClosure2x2x8x1(dispatch) },
            onMorePressed = remember(dispatch) { GroupContentGroupContentClosure2x2x9x1(dispatch) },
            onBuyPressed = GroupContentGroupContentClosure2x2x10,
            onLikePressed = remember(dispatch) { GroupContentGroupContentClosure2x2x11x1(dispatch) },
            onSharePressed = remember(dispatch) { GroupContentGroupContentClosure2x2x12x1(dispatch) },
            onRepostPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x13x1(dispatch) },
            onCommentPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x14x1(dispatch) },
            onPostOwnerPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x15x1(dispatch) },
            onPostGroupPressed = GroupContentGroupContentClosure2x2x16,
            onMediaPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x17x1(dispatch) },
            onMediaOptionPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x18x1(dispatch) },
            onHighlightPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x19x1(dispatch) },
            onSpotlightPress = remember(dispatch) { GroupContentGroupContentClosure2x2x20x1(dispatch) },
            onLeaderBoardPress = remember(dispatch) { GroupContentGroupContentClosure2x2x21x1(dispatch) },
            onRequestPendingPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x22x1(dispatch) },
            onPostPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x23x1(dispatch) },
            onHashtagPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x24x1(dispatch) },
            onMentionPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x25x1(dispatch) },
            onPostDetails = remember(dispatch) { GroupContentGroupContentClosure2x2x26x1(dispatch) },
            onSponsoredPressed = remember(dispatch) { GroupContentGroupContentClosure2x2x27x1(dispatch) },
            adClick = remember(dispatch) { GroupContentGroupContentClosure2x2x28x1(dispatch) },
        )
    }
}
