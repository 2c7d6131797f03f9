/*
 * Declares the Orbit contract shared by the view model and its screen: member loading, paging and
 * handoff calls over a container of State and SideEffect, with toast messages as the only side
 * effect.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff

import app.dranevik.core.Text
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import org.orbitmvi.orbit.ContainerHost

interface GroupHandoffContract{
    interface ViewModel:ContainerHost<State,SideEffect>{
        val accountSource:AccountSource
        fun getGroupMembers()
        fun handOffRoom(participants: Participants)
        fun loadMore()
    }

    sealed interface SideEffect {
        data class ToastEffect(val text:Text):SideEffect
    }

    /**
     * apiName and groupMembers are var, so they can be changed on an existing instance as well as
     * through copy.
     */
    data class State (
        var apiName:String="",
        val isLoading:Boolean=false,
        val isContentUpdated:Boolean=false,
        var groupMembers:List<Participants> = listOf()
    )
}
