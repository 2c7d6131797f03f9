/*
 * Hosts a Compose screen inside the fragment's view and joins the view model's state to
 * CreateChatContent. Search results from the view model become ChatMember rows marked picked or
 * not. Each intent from the screen goes either to a view model call or to the local picks list,
 * and the view model's toast side effects are shown here.
 */
package app.dranevik.chats.ui.fragments.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dranevik.chats.ui.fragments.create.widgets.CreateChatContent
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.extentions.toast
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.profile.model.ChatMember
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Starts a chat: the user searches people, picks one or more and confirms; one pick opens a 1:1
 * chat, several a group chat. The picks are kept here, the search and the chat start in the view
 * model.
 */
@AndroidEntryPoint
class ComposeNewFragment : Hilt_ComposeNewFragment() {

    private val viewModel: ComposeNewContract.ViewModel by viewModels<ComposeNewViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // composition ends with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DranevikTheme {
                    val state by viewModel.collectAsState()
                    // The search text survives recreation through rememberSaveable, but the picks
                    // below use remember only and are lost when the view is recreated.
                    var text by rememberSaveable { mutableStateOf("") }
                    val picked = remember { mutableStateListOf<UserChatSuggestion>() }
                    // Keyed on Unit, so it runs only when this composition first starts, with the
                    // current and possibly restored text; later searches come only from
                    // EditSearchValue.
                    LaunchedEffect(Unit) { viewModel.callUserList(text, 1) }
                    viewModel.collectSideEffect {
                        when (it) {
                            is ComposeNewContract.SideEffect.ToastEffect -> toast(it.text)
                        }
                    }
                    // Results without an accountId are dropped because toMember returns null for
                    // them, and each kept row carries whether it is among the picks.
                    val members = state.userAccount.mapNotNull { user -> user.toMember(picked) }
                    CreateChatContent(
                        state = state.copy(members = members, selectedMembers = picked.mapNotNull { it.toMember(picked) }),
                        text = text,
                        intent = { intent ->
                            when (intent) {
                                ComposeNewContract.Intent.BackPressedIntent -> viewModel.navigateBack()
                                // Passes a copy, so later changes to the snapshot list do not
                                // alter what the view model received.
                                ComposeNewContract.Intent.DonePressedIntent -> viewModel.initChat(ArrayList(picked))
                                is ComposeNewContract.Intent.EditSearchValue -> {
                                    text = intent.value
                                    viewModel.callUserList(intent.value, 1)
                                }
                                is ComposeNewContract.Intent.ToggleSelectMember -> {
                                    // Toggles by accountId: a picked user is removed, and
                                    // otherwise the user is looked up in the current results and
                                    // added; an id missing from the results is ignored. For
                                    // example, with picks [A], tapping A gives [] and then tapping
                                    // B gives [B].
                                    val id = intent.member.accountId
                                    val user = picked.firstOrNull { it.accountId == id }
                                    if (user != null) picked.remove(user)
                                    else state.userAccount.firstOrNull { it.accountId == id }?.let { picked.add(it) }
                                }
                            }
                        }
                    )
                }
            }
        }

    /**
     * Returns null when accountId is null; the last argument is true when that id appears in
     * picked.
     */
    private fun UserChatSuggestion.toMember(picked: List<UserChatSuggestion>): ChatMember? {
        val id = accountId ?: return null
        return ChatMember(id, addMailSymbol(), userName, image, picked.any { it.accountId == id })
    }
}
