/*
 * Defines the pending-requests screen contract used with an orbit container. The view sends Intent
 * values through dispatch, receives SideEffect values, and reads the paged pending followers from
 * pendingFollowers. State is Parcelable and carries a single string.
 */
package app.dranevik.profile.ui.fragments.pending

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.profile.model.PendingFollower
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface PendingRequestsContract {

    data class State(
        @Suppress("unused") val dummy: String = ""
    ) : Parcelable {
        
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(dummy)
        }

        /**
         * createFromParcel reads back the one string that writeToParcel wrote; a null read there
         * throws at the !!.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Intent {
        data class ProfileClick(val accountId: Long) : Intent()
        /**
         * Approve and decline are keyed by followId, while ProfileClick is keyed by accountId.
         */
        data class ApproveClick(val followId: Long) : Intent()
        data class DeclineClick(val followId: Long) : Intent()
        data class SearchChanged(val query: String) : Intent()
        object BackClick : Intent()
    }

    sealed class SideEffect {
        object RefreshAdapter : SideEffect()
        data class ServerError(val text: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
    }

    interface Router {
        fun navigateToProfile(accountId: Long)
        fun navigateBack()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        /**
         * The paged followers are a separate flow rather than part of State, so they are not
         * written to the parcel.
         */
        val pendingFollowers: Flow<PagingData<PendingFollower>>
    }
}
