/*
 * Declares an Orbit-based contract: the UI passes Intent values to dispatch, observes State and
 * SideEffect through the container, and pages followings from a Flow, while a Router navigates and
 * finishes.
 */
package app.dranevik.createpost.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.feature.profile.model.AccountFollowerUi

import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.ContainerHost

interface PostTagSettingsContract {

    interface ViewModel : ContainerHost<State, SideEffect> {

        fun dispatch(intent: Intent)

        val followings: Flow<PagingData<AccountFollowerUi>>

        val accountIds: List<Long>
    }

    data class State(
        val showBack: Boolean
    ): Parcelable {

        /**
         * Reads back the single int that writeToParcel stores; any nonzero value restores showBack
         * as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored as 1 or 0; if fields are added, writes and reads must keep the same order.
            parcel.writeInt(if (showBack) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android's Parcelable machinery finds it when restoring State.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Intent {
        data class ProfileClick(val accountId: Long) : Intent()
        data class PostSettingClick(val accountId: ArrayList<AccountFollowerUi>) : Intent()
        data class SearchChanged(val query: String) : Intent()
    }

    sealed class SideEffect {
        object RefreshGeneralAdapter : SideEffect()
        object RefreshSelfAdapter : SideEffect()
        data class ServerError(val text: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
    }

    interface Router {
        fun navigateToProfile(accountId: Long)
        fun postSettingClick(accountId: List<AccountFollowerUi>)
        /**
         * Suspending, so it must be called from a coroutine.
         */
        suspend fun finish()
    }
}
