/*
 * Defines the web screen's Orbit contract: parcelable state, intents, a snackbar side effect,
 * navigation calls and a view model that takes intents. State is written to a Parcel by hand, so
 * Creator must read fields in exactly the order writeToParcel writes them.
 */
package app.dranevik.notification.ui.web

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.Text
import org.orbitmvi.orbit.ContainerHost

interface WebContract {
    data class State(
        val url: String,
        val showBack: Boolean,
        val isAuth: Boolean,
        val isUrlNeedAuth: Boolean,
        val queryParams: Map<String, String> = emptyMap()
    ) : Parcelable {
        class Creator : Parcelable.Creator<State> {
            /**
             * Reads url, then three ints as booleans (non-zero is true), then a map size followed
             * by that many key/value pairs; !! throws if a string comes back null.
             */
            override fun createFromParcel(parcel: Parcel): State = State(
                url = parcel.readString()!!,
                showBack = parcel.readInt() != 0,
                isAuth = parcel.readInt() != 0,
                isUrlNeedAuth = parcel.readInt() != 0,
                queryParams = parcel.readInt().let { size ->
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = Creator()
        }

        override fun describeContents(): Int = 0

        /**
         * Booleans are written as 1 or 0, for example {"a" to "b"} appends the size 1, then "a",
         * then "b".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeInt(if (showBack) 1 else 0)
            dest.writeInt(if (isAuth) 1 else 0)
            dest.writeInt(if (isUrlNeedAuth) 1 else 0)
            dest.writeInt(queryParams.size)
            queryParams.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    sealed class Intent {
        object BackClick : Intent()
        data class AuthMessage(val data: String) : Intent()
    }

    sealed class SideEffect {
        data class ShowSnackbar(val text: Text) : SideEffect()
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun newRootToMain()
        suspend fun newRootToProfile()
    }

    /**
     * All user actions reach the view model through dispatch as Intent values.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}
