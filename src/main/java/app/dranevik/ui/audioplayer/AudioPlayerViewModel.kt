/*
 * Builds the audio player screen's state container from an AudioInfo read out of the saved state.
 * It passes playback URLs to DataSourceProvider to get HTTP data source factories.
 */
package app.dranevik.ui.audioplayer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.datasource.DefaultHttpDataSource
import app.dranevik.braintap.DataSourceProvider
import app.dranevik.coreui.data.AudioInfo
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.container

class AudioPlayerViewModel @Inject constructor(
    private val dataSourceProvider: DataSourceProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), AudioPlayerContract.ViewModel {

    /**
     * Construction throws IllegalArgumentException when nothing is stored under the "AudioInfo"
     * key, so the screen needs that argument to open.
     */
    private val audioInfo = savedStateHandle.get<AudioInfo>("AudioInfo") ?: throw IllegalArgumentException("Audio data not found")

    override val container = container<AudioPlayerContract.State, AudioPlayerContract.SideEffect>(
        initialState = AudioPlayerContract.State(audioInfo = audioInfo),
        savedStateHandle = savedStateHandle
    )

    /**
     * Delegates straight to the provider and adds no caching of its own.
     */
    override suspend fun dataSource(url: String): DefaultHttpDataSource.Factory {
        return dataSourceProvider.provide(url)
    }
}
