/*
 * Loads the members that match a list of tag ids kept in the saved state and exposes them, with
 * loading and error flags, through a state flow. The init block starts one load. loadMembers sets
 * loading, asks the use case with an OR request over the tags, clears loading, then applies either
 * the member list or the exception.
 */
package app.dranevik.chats.ui.fragments.broadcast_members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.chats.update
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.network.request.account.TagsMembersRequest
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.TagsMembersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BroadcastMembersViewModel @Inject constructor(
    val accountSource: AccountSource,
    private val tagsMembersUseCase: TagsMembersUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _state = MutableStateFlow(
        BroadcastMembersState(emptyList(), false, null)
    )

    val state: StateFlow<BroadcastMembersState> = _state

    /**
     * Read again on every access under the "TAGS" key. A missing entry gives an empty list, which
     * is still sent as the request's tag ids.
     */
    private val tags: List<Int>
        get() = savedStateHandle["TAGS"] ?: emptyList()

    fun loadMembers() {
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }

            val result = tagsMembersUseCase.invoke(
                request = TagsMembersRequest(
                    tagIds = tags,
                    operation = "OR",
                )
            )
            // Loading is cleared before the result is applied, so observers briefly see loading
            // false with the previous members and error.
            _state.update {
                it.copy(loading = false)
            }

            when (result) {
                // A successful load also clears any earlier error
                is Try.Success -> _state.update { it.copy(members = result.data, error = null) }
                is Try.Failure -> _state.update { it.copy(error = result.exception) }
            }
        }
    }


    init {
        // Each call launches its own independent load, and nothing cancels an earlier one.
        loadMembers()
    }
}
