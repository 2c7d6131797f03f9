/*
 * Orbit MVI contract for the interests screen: the ViewModel takes Intents, publishes a parcelable
 * State and one-off SideEffects, and navigates through the Router.
 */
package app.dranevik.dashboard.ui.fragments.interests

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagSection
import app.dranevik.whitelabel.onboarding.model.TagUi
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface InterestsContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    interface Router {
        fun navigateBack()
    }

    /**
     * Parcelable so it can be kept in the SavedStateHandle; both colour strings stay empty until
     * branding reaches the ViewModel.
     */
    @Parcelize
    data class State(
        val isLoading: Boolean = false,
        val showBack: Boolean = true,
        val tags: List<TagSection> = emptyList(),
        val selectedTagTextColor: String = "",
        val selectedTagBackgroundColor: String = "",
    ) : Parcelable

    sealed class Intent {
        object BackClick : Intent()
        data class ChipClick(val tagGroupUi: TagGroupUi, val tagUi: TagUi) : Intent()
    }

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect() {
            /**
             * A null exception message becomes empty plain text.
             */
            constructor(message: String?) : this(Text.PlainText(message.orEmpty()))
        }
        /**
         * Posted instead of saving when the save use case says the selection breaks its
         * mandatory-tag rule.
         */
        object UserTagsRequired : SideEffect()
    }
}
