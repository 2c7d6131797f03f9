/*
 * Defines the followings screen's contract: the view sends Intent values through dispatch, and the
 * ViewModel, as an Orbit ContainerHost, holds State and emits SideEffect values back. Navigation
 * goes out through Router, and the paged list of accounts arrives separately through the
 * followings flow rather than inside State.
 */
package app.dranevik.profile.ui.fragments.followings

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.profile.model.AccountFollowerUi
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface FollowingsContract {

    interface Router {
        fun navigateBack()
        fun navigateToProfile(accountId: Long)
    }

    /**
     * Parcelize generates the Parcelable implementation, so the state can be written to a Bundle,
     * and every field added here must also be parcelable.
     */
    @Parcelize
    data class State(
        val accountId: Long,
        val isSelf: Boolean,  // Флаг для определения, свои ли это подписки
        val showBack: Boolean
    ) : Parcelable

    sealed class Intent {
        data class SearchChanged(val query: String) : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
        /**
         * Follow carries the whole account model, while unfollow carries only the account id.
         */
        data class FollowClick(val account: AccountFollowerUi) : Intent()
        data class UnfollowClick(val accountId: Long) : Intent()
        object BackClick : Intent()
    }

    sealed class SideEffect {
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val text: Text) : SideEffect()
        object RefreshSelfAdapter : SideEffect()
        object RefreshGeneralAdapter : SideEffect()
        object FollowRequested : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        val followings: Flow<PagingData<AccountFollowerUi>>
    }
}
