/*
 * Defines the media library screen's contract. It covers an Orbit view model that exposes paged
 * library flows and click handlers, a parcelable State holding only a loading flag, and the
 * SideEffect events the UI reacts to. It also declares a Router of suspend navigation calls.
 */
package app.dranevik.media_center.ui.library

import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.whitelabel.appsetup.model.AppSetup

import com.github.terrakok.cicerone.Screen

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface MediaLibraryContract {
    interface Router {
        suspend fun navigateLinkChannel()

        suspend fun navigatePodcastChannel()

        suspend fun navigateBlogChannel()

        suspend fun navigateToLockedChannelActions(screen: Screen)

        suspend fun navigateMediaChannel(channelId: String)
    }

    /**
     * Parcelize generates the Parcelable code, so this state can be written to a Bundle. Its
     * loading flag is a var and can be changed in place.
     */
    @Parcelize
    data class State(var loading: Boolean = false) : Parcelable

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * As a var, libraryType requires each implementation to provide a setter.
         */
        var libraryType: String
        val supportDetail: AppSetup?
        val librariesDownloads: Flow<PagingData<ViewLibraryUi>>
        val libraries: Flow<PagingData<ViewLibraryUi>>

        fun showShareDialog()
        fun onClickChannel(channelId: String)
        fun lockedChannelCTAButtonAction(screen: Screen)
        fun onClickLinkChannel()
        fun onClickPodcastChannel()
        fun onClickBlogChannel()
        /**
         * The parameter is nullable, but OpenLockedChannelDialog needs a non-null value.
         */
        fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi?)
    }

    sealed class SideEffect {
        data class OpenLockedChannelDialog(val targetingJsonUi: TargetingJsonUi) : SideEffect()
        /**
         * The error is carried as a Text, not a plain String.
         */
        data class ServerError(val error: Text) : SideEffect()
        data class ShowShareDialog(val url: String) : SideEffect()
    }
}
