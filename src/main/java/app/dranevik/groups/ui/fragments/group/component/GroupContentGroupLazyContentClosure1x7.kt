/*
 * Renders the recognition part of a group lazy-list item from the shared state, and draws nothing
 * until the group is loaded. It first works out whether leaderboards are shown and whether the
 * viewer is an admin or member. Only when both hold and a spotlight of the day exists does it draw
 * RecognitionComponent, with the leaderboard and spotlight callbacks wrapped in
 * GroupContentGroupLazyContentClosure1x7x1 and GroupContentGroupLazyContentClosure1x7x2x1.
 * SponsoredWidget follows when the spotlight setting enables sponsors.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.groups.model.constant.GroupType
import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.post.component.RecognitionComponent

internal class GroupContentGroupLazyContentClosure1x7(
    private val state: GroupContract.State,
    private val onSpotlightPress: (SpotLightOftheDay) -> Unit,
    private val onSponsoredPressed: (String) -> Unit,
    private val onLeaderBoardPress: (userGroupScore: Long, position: Int) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val group = state.group
        if (group != null) {
            val leaderboardFlag = group.enableLeaderBoards
            // Members get the group's flag as it is, a non-member of a private or secret group
            // gets false, and a non-member of any other group type gets the group flag again. The
            // flag is nullable: a member of a group whose enableLeaderBoards is null yields null,
            // which the == true check below treats as hidden.
            val membersLeaderboardFlag = when {
                state.memberStatus == MemberStatus.MEMBER.status -> leaderboardFlag
                state.groupType == GroupType.PRIVATE || state.groupType == GroupType.SECRET -> false
                else -> leaderboardFlag
            }
            // Owners and admins pass whatever their status, the MEMBER role passes only with
            // MEMBER status, and any other role fails.
            val isAdminOrMember = when (state.memberRole) {
                MemberRole.ADMIN,
                MemberRole.OWNER -> true
                MemberRole.MEMBER -> state.memberStatus == MemberStatus.MEMBER.status
                else -> {
                    false
                }
            }
            val spotlightOfTheDay = state.spotlightOfTheDay
            // membersLeaderboardFlag can only be true when enableLeaderBoards is true, and the !!
            // on enableLeaderBoards below relies on that.
            if (membersLeaderboardFlag == true && isAdminOrMember && spotlightOfTheDay != null) {
                RecognitionComponent(
                    enableRecognition = group.enableRecognitionWidget == true,
                    enableLeaderBoard = group.enableLeaderBoards!!,
                    title = state.spotlight?.setting?.title ?: "",
                    subTitle = state.spotlight?.setting?.subTitle ?: "",
                    spotLightOftheDay = spotlightOfTheDay,
                    leaderBoard = state.leaderBoard,
                    modifier = Modifier.padding(5.dp),
                    selectedLeaderItem = GroupContentGroupLazyContentClosure1x7x1(
                        onLeaderBoardPress,
                        state,
                    ),
                    selectedItem = remember(onSpotlightPress) {
                        // Keyed on onSpotlightPress, so the same wrapper is kept across
                        // recompositions until that callback changes.
                        GroupContentGroupLazyContentClosure1x7x2x1(
                            onSpotlightPress,
                        )
                    },
                )
                val spotlightSetting = state.spotlight?.setting
                val sponsored = spotlightSetting?.enableSponsor == true
                // sponsored is true only when state.spotlight and its setting are both non-null,
                // and the !! on state.spotlight relies on that.
                if (sponsored) {
                    SponsoredWidget(
                        spotlight = state.spotlight!!,
                        leaderboardSponsorAds = state.leaderboardSponsorAds,
                        onSponsoredClicked = onSponsoredPressed,
                    )
                }
            }
        }
    }
}
