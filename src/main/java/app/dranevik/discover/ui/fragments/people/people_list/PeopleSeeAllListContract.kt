/*
 * Defines the contract for the see-all people list screen: a parcelable state of name, back-button
 * flag and search query, one-shot side effects, user intents, and the view model and router
 * interfaces. The view gets state and side effects through the Orbit container host, sends intents
 * through dispatch and collects paged records from discoverPeopleList. Navigation goes through the
 * router.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import android.os.Parcel
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.ContainerHost

interface PeopleSeeAllListContract {

    /**
     * State is parceled by hand, so writeToParcel and createFromParcel must keep the same field
     * order: name, then showBack, then query.
     */
    data class State(
        val name: String,
        val showBack: Boolean,
        val query: String = ""
    ) : Parcelable {
        /**
         * Fields are read back in write order. showBack travels as an int, so a stored 1 reads as
         * true and 0 as false, and a null string read here throws from the !! assertion.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(
                name = parcel.readString()!!,
                showBack = parcel.readInt() != 0,
                query = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(if (showBack) 1 else 0)
            parcel.writeString(query)
        }
    }

    sealed class SideEffect {
        object ShowGuestDialog : SideEffect()
        /**
         * ServerError carries a Text, while ServerMessage carries a plain string.
         */
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        object RefreshAdapter : SideEffect()
    }

    sealed class Intent {
        object Back : Intent()
        data class ProfileClick(val accountId: Long, val keyword: String): Intent()

        /**
         * private is backtick-escaped because it is a Kotlin keyword. Follow and Unfollow carry
         * the same three fields.
         */
        data class Follow(val accountId: Long,
                          val keyword: String,
                          val `private`: Boolean) : Intent()

        data class Unfollow(val accountId: Long,
                            val keyword: String,
                            val `private`: Boolean) : Intent()
        data class SearchChanged(val query: String) : Intent()
    }

    /**
     * The view model takes every screen action through dispatch and exposes the list as a paged
     * records flow.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        val discoverPeopleList: Flow<PagingData<Records>>
    }

    interface Router {
        fun navigateToBackScreen(refresh: Boolean, type: String)
        fun navigateProfileScreen(accountId: Long)
        fun navigateByDeeplink(deeplink:String)
    }
}
