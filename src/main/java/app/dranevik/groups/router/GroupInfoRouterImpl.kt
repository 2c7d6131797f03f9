/*
 * Routes the group info screen to editing, member lists, profiles, hashtag search in Discover and
 * group details. Group screens get their data in a Bundle, while the profile and Discover screens
 * take typed arguments. The edit and details screens both receive the whole group under "group",
 * so ExtendedGroupModel has to stay Parcelable.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.info.GroupInfoContract
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class GroupInfoRouterImpl @Inject constructor(
    private val router: Router
) : GroupInfoContract.Router {
    override suspend fun navigateEditGroupPage(group: ExtendedGroupModel) {
        router.navigateTo(
            DashboardGroupScreens.EditGroupScreen(
                Bundle().apply {
                    // The edited group later comes back from EditGroupRouterImpl.finish as a
                    // "refresh" result, not through this Bundle.
                    putParcelable("group", group)
                }
            )
        )
    }

    override suspend fun navigateGroupMembersPage(
        groupId: Long,
        action: GroupMembersActions,
        groupName: String,
        role: String
    ) = router.navigateTo(
        DashboardGroupScreens.GroupMembersScreen(
            Bundle().apply {
                putLong("groupId", groupId)
                putString("role", role)
                putString("groupName", groupName)
                // The caller picks the action, so this one launch serves every members-list mode;
                // the parameter order differs from EditGroupRouterImpl's version, with action
                // second here.
                putSerializable("action", action)
            }
        )
    )

    override suspend fun navigateToAdminProfile(accountId: Long) =
        router.navigateTo(
            ProfileScreens.ProfileScreen(accountId)
        )

    /**
     * The single hashtag goes into hashTags unchanged; no splitting or prefix handling happens
     * here.
     */
    override suspend fun navigateToDiscoverByHashtag(hashtag: String) =
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(
                    hashTags = hashtag,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
                )
            )
        )

    override suspend fun navigateGroupDetailsPage(group: ExtendedGroupModel) = router.navigateTo(
        DashboardGroupScreens.GroupDetailsScreen(
            Bundle().apply {
                putParcelable("group", group)
            }
        )
    )
}
