/*
 * Binds each chats router implementation to the Router interface of its screen's contract, so a
 * ViewModel asks for the contract type and receives the concrete class. Installed in
 * ViewModelComponent, these bindings are visible only to ViewModel-scoped injection. None of them
 * carries a scope, so each injection builds a new router around the injected Cicerone Router.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailContract
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract
import app.dranevik.chats.ui.fragments.create.ComposeNewContract
import app.dranevik.chats.ui.fragments.group_members.GroupMembersContract
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract
import app.dranevik.chats.ui.fragments.one_on_one_settings.OneOnOneContract
import app.dranevik.chats.ui.main.MainListContract
import app.dranevik.chats.ui.p2p.DirectChatContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface HiltBinder_ViewModelComponentModule {
    @Binds
    fun bind_app_dranevik_chats_router_GroupMembersRouterImpl(binding: GroupMembersRouterImpl):
            GroupMembersContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_ComposeNewRouterImpl(binding: ComposeNewRouterImpl):
            ComposeNewContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_ComposeBroadcastRouterImpl(binding: ComposeBroadcastRouterImpl):
            ComposeBroadcastContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_DirectChatRouterImpl(binding: DirectChatRouterImpl):
            DirectChatContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_OneOnOneSettingsRouterImpl(binding: OneOnOneSettingsRouterImpl):
            OneOnOneContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_MainListRouterImpl(binding: MainListRouterImpl):
            MainListContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_GroupSettingsRouterImpl(binding: GroupSettingsRouterImpl):
            GroupSettingsContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_ReactionsDetailsRouterImpl(binding: ReactionsDetailsRouterImpl):
            ReactionsDetailContract.Router

    @Binds
    fun bind_app_dranevik_chats_router_BroadcastSettingsRouterImpl(binding: BroadcastSettingsRouterImpl):
            BroadcastSettingsContract.Router
}
