/*
 * Drives the location picker: intents update an Orbit state holding the typed query and the
 * selected place, and Done or Cancel leave through the router. Suggestions are derived from that
 * state. Only query changes reach the debounce and the search, mapLatest drops a search still
 * running when a newer query arrives, and selection changes only re-mark the current results
 * without searching again.
 */
package app.dranevik.auth.ui.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.coreui.location.PlacesAutoComplete
import app.dranevik.feature.profile.model.LocationModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Place search for the profile's location: suggestions follow the typed query, one of them can be
 * selected, and Done returns the selection to the screen below.
 */
class LocationViewModel @Inject constructor(
    private val router: LocationContract.Router,
    private val placesAutoComplete: PlacesAutoComplete,
    stateHandle: SavedStateHandle,
) : ViewModel(), LocationContract.ViewModel {

    /**
     * Starts from a default State and is backed by stateHandle, so the query and the selection can
     * be restored when the ViewModel is rebuilt.
     */
    override val container: Container<LocationContract.State, Any> =
        container(LocationContract.State(), savedStateHandle = stateHandle)

    /**
     * Suggestions for the latest query (typing pauses of 300 ms), each marked selected when it is
     * the chosen place.
     */
    @OptIn(FlowPreview::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override val locationList: StateFlow<List<LocationModel>> = combine(
        container.stateFlow
            .map { it.query }
            .distinctUntilChanged()
            .debounce(300)
            .mapLatest { placesAutoComplete.find(it) },
        container.stateFlow.map { it.selectedLocation?.id }.distinctUntilChanged(),
    ) { places, selectedId ->
        places.map { it.copy(isSelected = it.id == selectedId) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun dispatch(intent: LocationContract.Intent) {
        // Each state change goes through reduce, which replaces the whole State; a clicked place
        // is stored with isSelected true, so that marked copy is what Done returns.
        when (intent) {
            is LocationContract.Intent.QueryChanged -> intent { reduce { state.copy(query = intent.query) } }
            is LocationContract.Intent.LocationClick ->
                intent { reduce { state.copy(selectedLocation = intent.location.copy(isSelected = true)) } }
            // A null selection matches no id, so every current suggestion is shown unselected.
            LocationContract.Intent.RemoveClick -> intent { reduce { state.copy(selectedLocation = null) } }
            LocationContract.Intent.DoneClick -> intent {
                val selected = state.selectedLocation
                // Pressing Done with nothing selected leaves without a result, just as Cancel
                // does.
                if (selected != null) router.navigateBackWithResult(selected) else router.navigateBack()
            }
            // Runs in viewModelScope rather than in an Orbit intent, since no state is read.
            LocationContract.Intent.CancelClick -> viewModelScope.launch { router.navigateBack() }
        }
    }
}
