/*
 * Declares the group info screen's contract: an Orbit ContainerHost view model whose State holds
 * an optional group and whose SideEffect covers toasts, server errors and report or leave success
 * messages, plus a Router of suspending navigation calls for members, edit, details, admin profile
 * and hashtag discovery.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.core.Text
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import org.orbitmvi.orbit.ContainerHost

interface GroupInfoContract {
    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        data class ServerError(val error: Text) : SideEffect
        object ShowReportSuccessMessage : SideEffect
        object ShowLeaveSuccessMessage : SideEffect
    }

    /**
     * The group defaults to null, so a fresh State holds no group until one is set.
     */
    data class State(
        val group: ExtendedGroupModel? = null
    )

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * Typed as non-null, unlike State.group, which starts out null.
         */
        val groupData: ExtendedGroupModel
        fun onClickEditGroup()
        fun onClickGroupDetail()
        fun onClickGroupReport()
        fun onClickGroupLeave()
        fun onClickAdmin(accountId: Long)
        fun onClickGroupMembers(groupId: Long, groupName: String, role: String)
        fun callGroupDetailAPI()
        fun onClickHashTag(hashtag: String)
    }

    interface Router {
        suspend fun navigateGroupMembersPage(groupId: Long, action: GroupMembersActions, groupName: String, role: String)
        suspend fun navigateEditGroupPage(group: ExtendedGroupModel)
        suspend fun navigateGroupDetailsPage(group: ExtendedGroupModel)
        suspend fun navigateToAdminProfile(accountId: Long)
        suspend fun navigateToDiscoverByHashtag(hashtag: String)
    }
}
