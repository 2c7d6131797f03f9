/*
 * Puts profile data from the store into the view model after a 200 ms pause; loading, error and
 * other non-data responses are skipped.
 */
package app.dranevik.main.ui

import app.dranevik.feature.profile.model.Profile

import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val viewModel: MainFragmentViewModel) :
    FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(
        value: StoreResponse<Profile>) {
        if (value is StoreResponse.Data) {
            delay(200)
            viewModel._profile.value = value.value
        }
    }
}
