/*
 * Declares the screen contract for a paged people list. It has a router for opening profiles and a
 * view model that pairs an Orbit container with a dispatch entry point for intents. The list
 * content arrives through a separate PagingData flow of Records, not through State. State holds
 * only a placeholder string, so what survives parcelling carries no list data.
 */
package app.dranevik.discover.ui.fragments.people.hashtag

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface PeopleHashTagListContract {

    interface Router {
        fun navigateProfileScreen(accountId: Long)
    }

    /**
     * User actions come in through dispatch as Intent values, and results go out as one-shot
     * SideEffect values.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        val discoverPeopleList: Flow<PagingData<Records>>
    }

    /**
     * Parcelize generates the Parcelable code, and a default State holds only an empty string.
     */
    @Parcelize
    data class State(
        val dummy: String = ""
    ) : Parcelable

    sealed class SideEffect {

        object RefreshAdapter : SideEffect()

        /**
         * ServerError carries a Text value, while ServerMessage carries a plain String.
         */
        data class ServerError(val error: Text) : SideEffect()

        data class ServerMessage(val message: String) : SideEffect()

        object ShowGuestDialog : SideEffect()
    }

    sealed class Intent {
        data class SearchChanged(val query: String) : Intent()

        data class FollowClick(val accountId: Long) : Intent()

        data class UnfollowClick(val accountId: Long) : Intent()

        /**
         * Unlike the follow and unfollow intents, this one carries a keyword along with the
         * account id.
         */
        data class ProfileClick(val accountId: Long, val keyword: String) : Intent()
    }
}
