/*
 * Turns edit-group screen actions into calls on the injected Cicerone router and passes data
 * between screens. Forward moves push a screen with its arguments packed in a Bundle, while goBack
 * and finish pop the current screen. Results travel by string key: finish sends the edited group
 * under "refresh", and listenSelectedMemberId exposes values sent under "member" as a Flow, such
 * as the id that GroupMembersRouterImpl.finish sends.
 */
package app.dranevik.groups.router

import android.os.Bundle
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.edit.EditGroupContract
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal class EditGroupRouterImpl @Inject constructor(
    private val router: Router
) : EditGroupContract.Router {
    override suspend fun goBack() = router.exit()

    /**
     * The group is sent before leaving, and it reaches only a listener registered under the same
     * "refresh" key.
     */
    override suspend fun finish(group: ExtendedGroupModel) {
        router.sendResult("refresh", group)
        router.exit()
    }

    override suspend fun goBackToMainPage() = router.backTo(DashboardGroupScreens.MainGroupsScreen())

    override suspend fun navigateGroupMembersPage(
        groupId: Long,
        groupName: String,
        role: String,
        action: GroupMembersActions
    ) = router.navigateTo(
        DashboardGroupScreens.GroupMembersScreen(
            Bundle().apply {
                // The members screen reads these four keys; "action" is stored as a Serializable,
                // so it must be read back with the matching getter.
                putLong("groupId", groupId)
                putString("role", role)
                putString("groupName", groupName)
                putSerializable(
                    "action",
                    action
                )
            }
        ))

    /**
     * The listener lives only while the flow is collected: awaitClose suspends until the collector
     * cancels, then disposes the listener so the router keeps no stale callback.
     */
    override fun listenSelectedMemberId() = callbackFlow<Long> {
        val listener = router.setResultListener("member") {
            // The cast expects a Long, which GroupMembersRouterImpl.finish sends under "member";
            // any other type throws ClassCastException inside the callback. trySend does not
            // suspend, so a value the channel can't take is dropped rather than thrown.
            trySend(it as Long)
        }
        awaitClose { listener.dispose() }
    }

    override suspend fun navigateInviteMembersPage(groupId: Long) {
        router.navigateTo(
            DashboardGroupScreens.InviteMembersScreen(
                Bundle().apply {
                    putLong("groupId", groupId)
                    // Here "action" is an Int, while the members screen gets "action" as a
                    // Serializable, so each target screen needs its own getter for that key.
                    putInt("action", 1001)
                }
            )
        )
    }

    override suspend fun navigateToMemberProfile(accountId: Long) {
        router.navigateTo(
            ProfileScreens.ProfileScreen(accountId)
        )
    }

    override suspend fun navigateToGroupMemberPendingPage(groupId: Long, groupName: String) {
        router.navigateTo(
            DashboardGroupScreens.GroupMembersPendingScreen(
                Bundle().apply {
                    putLong("groupId", groupId)
                    putString("groupName", groupName)
                }
            )
        )
    }
}
