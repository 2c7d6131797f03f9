/*
 * Satisfies the group members contract's router but declares no navigation beyond holding the
 * injected Router.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ui.fragments.group_members.GroupMembersContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class GroupMembersRouterImpl @Inject constructor(
    private val router: Router
) : GroupMembersContract.Router {

}
