/*
 * Declares the contract for a paged group list screen backed by an Orbit container. The view reads
 * paged Records from discoverGroupList and State from the container, sends user actions as Intent
 * values through dispatch, and reacts to SideEffect values. Navigation goes through Router with a
 * Bundle.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import android.os.Bundle
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface GroupHashTagListContract {

    interface ViewModel : ContainerHost<State, SideEffect> {

        /**
         * Paging data is exposed as its own flow, so it stays out of the parcelable State.
         */
        val discoverGroupList : Flow<PagingData<Records>>

        /**
         * Single entry point for every user action.
         */
        fun dispatch(intent: Intent)
    }

    @Parcelize
    data class State(
        val loading : Boolean = true,
        var needToRefresh : Boolean = false,
        var position : Int = -1
    ) : Parcelable


    sealed class Intent {
        data class SearchChanged(val query: String) : Intent()
        /**
         * groupCode is nullable, so a Join may carry no code.
         */
        data class Join(
            val groupId: Long,
            val groupType: String,
            val groupCode: String?,
            val keyword: String,
            val private : Boolean,
            val position: Int
        ) : Intent()
        data class Leave(val groupId: Long, val keyword: String, val private : Boolean, val position: Int) : Intent()
        data class GroupClick(val groupId: Long, val memberRole: String, val memberStatus: String?, val keyword: String) : Intent()
    }

    sealed class SideEffect {
        object RefreshAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
    }

    interface Router {
        /**
         * This is a suspend function, so callers must invoke it from a coroutine.
         */
        suspend fun navigateToGroup(bundle: Bundle)
    }
}
