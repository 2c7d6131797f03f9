/*
 * Dagger module that tells the graph which concrete class to supply whenever a groups screen asks
 * for its contract's Router interface, and that registers one deep-link handler. Each @Binds
 * method maps an implementation type to the interface it returns. Dagger then hands out that
 * implementation wherever the interface is injected, so no factory code is written here. The last
 * binding is also added to a map of BranchLinkProcessor entries under the key "group". A link
 * dispatcher can look the handler up by that string.
 */
package app.dranevik.groups

import app.dranevik.groups.deeplink.GroupDeeplinkImpl
import app.dranevik.groups.router.CreateGroupRouterImpl
import app.dranevik.groups.router.EditGroupRouterImpl
import app.dranevik.groups.router.GroupDetailsRouterImpl
import app.dranevik.groups.router.GroupInfoRouterImpl
import app.dranevik.groups.router.GroupInvitesRouterImpl
import app.dranevik.groups.router.GroupMembersRouterImpl
import app.dranevik.groups.router.GroupRouterImpl
import app.dranevik.groups.router.InviteMembersRouterImpl
import app.dranevik.groups.router.MainGroupsPageRouterImpl
import app.dranevik.groups.router.MyGroupsRouterImpl
import app.dranevik.groups.ui.fragments.create.CreateGroupContract
import app.dranevik.groups.ui.fragments.details.GroupDetailsContract
import app.dranevik.groups.ui.fragments.edit.EditGroupContract
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.groups.ui.fragments.info.GroupInfoContract
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersContract
import app.dranevik.groups.ui.fragments.invites.GroupInvitesContract
import app.dranevik.groups.ui.fragments.main_groups_page.MainGroupsContract
import app.dranevik.groups.ui.fragments.members.GroupMembersContract
import app.dranevik.groups.ui.fragments.my_groups.MyGroupsContract
import app.dranevik.navigation.core.branch.BranchLinkProcessor

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
internal interface HiltBinder_SingletonComponentModule
{
  @Binds
  fun bind_app_dranevik_groups_router_CreateGroupRouterImpl(binding: CreateGroupRouterImpl):
      CreateGroupContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_EditGroupRouterImpl(binding: EditGroupRouterImpl):
      EditGroupContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_GroupDetailsRouterImpl(binding: GroupDetailsRouterImpl):
      GroupDetailsContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_GroupInfoRouterImpl(binding: GroupInfoRouterImpl):
      GroupInfoContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_GroupInvitesRouterImpl(binding: GroupInvitesRouterImpl):
      GroupInvitesContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_GroupMembersRouterImpl(binding: GroupMembersRouterImpl):
      GroupMembersContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_GroupRouterImpl(binding: GroupRouterImpl): GroupContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_InviteMembersRouterImpl(binding: InviteMembersRouterImpl):
      InviteMembersContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_MainGroupsPageRouterImpl(binding: MainGroupsPageRouterImpl):
      MainGroupsContract.Router

  @Binds
  fun bind_app_dranevik_groups_router_MyGroupsRouterImpl(binding: MyGroupsRouterImpl):
      MyGroupsContract.Router

  // @IntoMap with @StringKey places this processor into a Map<String, BranchLinkProcessor> under
  // "group". Another binding with the same key in the same component would be a duplicate-key
  // error when Dagger builds the graph.
  @Binds
  @IntoMap
  @StringKey("group")
  fun bind_app_dranevik_groups_deeplink_GroupDeeplinkImpl(binding: GroupDeeplinkImpl):
      BranchLinkProcessor
}
