/*
 * Declares the MVI contract between the audio player screen and its view model: a parcelable state
 * holding the current track and a back-button flag, a side-effect type, and a suspend lookup for
 * an HTTP data source.
 */
package app.dranevik.ui.audioplayer

import android.os.Parcelable
import androidx.media3.datasource.DefaultHttpDataSource
import app.dranevik.coreui.data.AudioInfo
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface AudioPlayerContract {

    @Parcelize
    data class State(
        val showBack: Boolean = false,
        val audioInfo: AudioInfo
    ) : Parcelable

    sealed class SideEffect

    interface ViewModel : ContainerHost<State, SideEffect> {

        /**
         * Suspends until a data source factory for this URL is ready; the fragment feeds the
         * result straight into the player it builds.
         */
        suspend fun dataSource(url: String): DefaultHttpDataSource.Factory

    }
}
