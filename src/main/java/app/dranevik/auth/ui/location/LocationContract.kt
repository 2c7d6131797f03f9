/*
 * Contract for a location picker: the view model holds an Orbit State, exposes a location list
 * flow and takes intents through dispatch, while the Router returns with or without a chosen
 * location.
 */
package app.dranevik.auth.ui.location

import android.os.Parcelable
import app.dranevik.feature.profile.model.LocationModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface LocationContract {
    interface ViewModel : ContainerHost<State, Any> {
        val locationList: StateFlow<List<LocationModel>>

        fun dispatch(intent: Intent)
    }

    sealed class Intent {
        data class QueryChanged(val query: String) : Intent()
        data class LocationClick(val location: LocationModel) : Intent()
        object RemoveClick : Intent()
        object DoneClick : Intent()
        object CancelClick : Intent()
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun navigateBackWithResult(locationModel: LocationModel)
    }

    /**
     * Parcelable so the state can be saved and restored; the defaults mean no selection and an
     * empty query.
     */
    @Parcelize
    data class State(
        val selectedLocation: LocationModel? = null,
        val query: String = ""
    ) : Parcelable
}
