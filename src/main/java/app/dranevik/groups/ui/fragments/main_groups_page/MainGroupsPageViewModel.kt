/*
 * Keeps the main groups page state in an Orbit MVI container, seeded from the SHOW_BACK argument
 * and restored through the saved-state handle, and maps user intents to router navigation. On
 * creation the container starts a listener that derives the create-group flag from the white-label
 * settings and the user's guest status.
 */
package app.dranevik.groups.ui.fragments.main_groups_page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

class MainGroupsPageViewModel @Inject constructor(
    internal val router: MainGroupsContract.Router,
    internal val groupWhiteLabelUseCase: GroupWhiteLabelUseCase,
    internal val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), MainGroupsContract.ViewModel {
    /**
     * A missing SHOW_BACK argument defaults to showing the back button.
     */
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true

    override val container =
        container<MainGroupsContract.State, MainGroupsContract.SideEffect>(
            MainGroupsContract.State(
                showBack
            ), savedStateHandle
        ) {
            listenGroupSettingsWhiteLabel()
        }

    /**
     * Each intent becomes one router call, launched in viewModelScope and cancelled when the
     * ViewModel is cleared.
     */
    override fun dispatch(intent: MainGroupsContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                MainGroupsContract.Intent.BackClick -> {
                    router.navigateBack()
                }
                MainGroupsContract.Intent.CreateGroupStep1 -> {
                    router.navigateCreateGroupStep1()
                }
                MainGroupsContract.Intent.NavigateToSearch -> {
                    router.navigateToGroupSearch()
                }
            }
        }
    }

    fun setSelectedTab(position: Int) {
        intent {
            reduce { state.copy(selectedTab = position) }
        }
    }

    private fun listenGroupSettingsWhiteLabel() {
        // registerIdling = false keeps this endless collection out of Orbit's idling tracking, so
        // tests do not wait on it.
        intent(registerIdling = false) {
            repeatOnSubscription {
                groupWhiteLabelUseCase.invoke().collectLatest { groupWhiteLabelDto ->
                    reduce {
                        // Guests never see the create option, even when allowUsersToCreateGroups
                        // is true; other users get the setting as is.
                        state.copy(
                            isShowCreateGroup = if (this@MainGroupsPageViewModel.accountSource.isGuest) false else groupWhiteLabelDto.allowUsersToCreateGroups
                        )
                    }
                }
            }
        }
    }
}
