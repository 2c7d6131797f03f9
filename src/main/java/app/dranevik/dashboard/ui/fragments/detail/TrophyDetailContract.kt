/*
 * Defines the contract for a badge detail screen built on Orbit MVI. The view model holds a
 * parcelable State and emits one-off SideEffects for server messages or errors. It receives user
 * actions as Intents through dispatch, and navigation goes through a suspending Router.
 */
package app.dranevik.dashboard.ui.fragments.detail

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.gamification.model.Badge
import org.orbitmvi.orbit.ContainerHost

interface TrophyDetailContract {
    data class State(
        val badge: Badge,
        val isLoading: Boolean = false,
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them, badge then isLoading, so changing
         * one order without the other corrupts restored state.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(State::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(badge, flags)
            // The flag is stored as 1 or 0, and the reading constructor treats any nonzero value
            // as true.
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        /**
         * Android looks up a companion named CREATOR to rebuild State from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(parcel)
            override fun newArray(size: Int) = arrayOfNulls<State?>(size)
        }
    }

    sealed class SideEffect {
        data class ServerMessage(val message: String) : SideEffect()

        data class ServerError(val error: Text) : SideEffect()

    }

    sealed class Intent {
        object BackClick : Intent()
    }

    interface Router {
        suspend fun navigateBack()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}
