/*
 * Contract for an account-picking screen: the view model takes user intents and exposes paged
 * search results, and the router leaves either without a result or with the chosen account.
 */
package app.dranevik.auth.ui.referral

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.feature.profile.model.SearchAccountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface ReferContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * Each user action enters here as one Intent value.
         */
        fun dispatch(intent: Intent)

        val accounts: Flow<PagingData<SearchAccountModel>>
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun exitWithResult(account: SearchAccountModel)
    }

    /**
     * Holds no screen data; results arrive through accounts instead.
     */
    @Parcelize
    data class State(
        val dummy: String = ""
    ) : Parcelable

    sealed class SideEffect

    sealed class Intent {
        object BackClick: Intent()
        data class SearchChanged(val text: String) : Intent()

        /**
         * Carries the tapped account, which exitWithResult can hand back.
         */
        data class ProfileClicked(val profile: SearchAccountModel) : Intent()
    }

}
