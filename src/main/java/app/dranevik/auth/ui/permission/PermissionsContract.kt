package app.dranevik.auth.ui.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface PermissionsContract {

    interface ViewModel : ContainerHost<State, Nothing> {
        fun dispatch(intent: Intent)
    }

    interface Router {
        suspend fun navigateToMain()
        suspend fun navigateBack()
    }

    @Parcelize
    data class State(
        val appName: String = "",
    ) : Parcelable

    sealed class Intent {
        object BackClick : Intent()
        data class SaveLatLong(val latitude: Double, val longitude: Double) : Intent()
    }
}
