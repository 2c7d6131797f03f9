/*
 * Groups the types of a hash tag search screen built on Orbit MVI: a ViewModel that is a
 * ContainerHost over State and SideEffect, the parcelable State, the one-off effects it can post,
 * and a Router whose navigation calls suspend.
 */
package app.dranevik.media_center.ui.hash_tag

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.whitelabel.appsetup.model.AppSetup
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

class HashTagSearchContract {
    interface ViewModel : ContainerHost<State, SideEffect> {
        val tagName: String
        val supportDetail: AppSetup?
        val searchResults: Flow<PagingData<HashTagSearchUi>>
        fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi)
        fun setKeyWord(keyWord: String?)
        fun lockedChannelCTAButtonAction(screen: Screen)
        fun navigateMediaChannel(channelId: String)
        fun hashTagResultChannelClick(channelId: String)
        fun showShareDialog()
    }

    @Parcelize
    data class State(
        val loading: Boolean = false,
        val tagName: String? = null,
    ) : Parcelable

    /**
     * Sealed, so a when over SideEffect can be exhaustive across its three cases.
     */
    sealed class SideEffect {
        data class ShowShareDialog(val url: String) : SideEffect()
        data class OpenLockedChannelDialog(val targetingJsonUi: TargetingJsonUi) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
    }

    interface Router {
        suspend fun navigateToLockedChannelActions(screen: Screen)
        suspend fun navigateMediaChannel(channelId: String)
    }
}
