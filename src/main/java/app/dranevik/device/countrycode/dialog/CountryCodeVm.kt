/*
 * Loads the country list once, when the view model is created, and exposes it to collectors as a
 * read-only StateFlow.
 */
package app.dranevik.device.countrycode.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.device.countrycode.CountriesRepository
import app.dranevik.device.countrycode.model.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class CountryCodeVm @Inject constructor(
    private val countriesRepository: CountriesRepository,
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the repository call returns.
     */
    private val _countries = MutableStateFlow<List<Country>>(listOf())
    val countries: StateFlow<List<Country>> = _countries

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            _countries.update {
                countriesRepository.getCountries()
            }
        }
    }
}
