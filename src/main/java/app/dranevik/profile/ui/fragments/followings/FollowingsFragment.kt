/*
 * Shows a searchable, paged list of followings for a profile. It switches between two list
 * adapters depending on whether the state marks the list as the user's own. Typed or spoken search
 * text and row clicks become intents dispatched to the view model, and an unfollow is dispatched
 * only after a confirmation dialog. View model state reaches the screen through a renderer wired
 * to isSelf and showBack, and side effects show snackbars or refresh an adapter. The voice
 * launcher is registered in onCreate, while collectors and listeners are tied to the view
 * lifecycle.
 */
package app.dranevik.profile.ui.fragments.followings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentFollowingsBinding
import app.dranevik.profile.ui.adapters.GeneralFollowersAdapter
import app.dranevik.profile.ui.dialogs.ConfirmUnfollowDialog
import app.dranevik.profile.ui.fragments.followings.FollowingsContract.SideEffect
import app.dranevik.profile.ui.fragments.followings.FollowingsContract.State
import app.dranevik.profile.ui.fragments.followings.adapter.SelfFollowingsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class FollowingsFragment : Hilt_FollowingsFragment(R.layout.flow_menu_profile_fragment_followings) {

    /**
     * Usable only while the view exists; the voice result callback and every render method read
     * it.
     */
    internal val binding by viewBinding(FlowMenuProfileFragmentFollowingsBinding::bind)
    /**
     * Typed as the contract interface but backed by FollowingsViewModel, so only contract members
     * are reachable here.
     */
    private val vm: FollowingsContract.ViewModel by viewModels<FollowingsViewModel>()

    /**
     * Assigned in onCreate, so it is set before any view click can launch it.
     */
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>

    /**
     * Created with the fragment rather than the view, so the same instance is reattached to the
     * list on every renderSelf call and outlives each view.
     */
    internal val selfFollowingsAdapter = SelfFollowingsAdapter(
        profileClick = {
            vm.dispatch(FollowingsContract.Intent.ProfileClick(it))
        },
        unfollowClick = {
            showUnfollowConfirmation(it)
        }
    )

    internal val generalFollowersAdapter = GeneralFollowersAdapter(
        profileClick = {
            vm.dispatch(FollowingsContract.Intent.ProfileClick(it))
        },
        followClick = {
            vm.dispatch(FollowingsContract.Intent.FollowClick(it))
        }
    )

    // +++ LIFECYCLE +++++

    companion object {
        private const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        private const val SHOW_BACK = "SHOW_BACK"

        // Values go through the arguments bundle instead of constructor parameters, so they are
        // restored with the fragment when it is recreated.
        fun newInstance(accountId: Long, showBack: Boolean): FollowingsFragment {
            val fragment = FollowingsFragment().apply {
                arguments = bundleOf(
                    ARG_ACCOUNT_ID to accountId,
                    SHOW_BACK to showBack
                )
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the fragment reaches the started state, which
        // is why this happens in onCreate and not in initUi.
        voiceRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val resultText: ArrayList<String>? =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Takes the first recognizer match and falls back to empty text when no list
                    // comes back; setText fires the text listener from initUi, so spoken input
                    // reaches the view model as an ordinary SearchChanged intent.
                    binding.searchEdittext.setText(resultText?.get(0) ?: "")
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        // Only isSelf and showBack are wired to render calls here; other State fields never reach
        // this fragment's UI.
        val renderer = diff<State> {
            diff(State::isSelf) { renderSelf(it) }
            diff(State::showBack) { renderToolbar(it) }
        }
        vm.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )
    }


    //+++ FUNCTIONS +++


    internal fun sideEffect(sideEffect: SideEffect) {
        // Each refresh effect reloads only the adapter it names, even when the other adapter is
        // the one attached to the list.
        when (sideEffect) {
            is SideEffect.ServerError -> handleServerError(sideEffect.text)
            is SideEffect.ServerMessage -> handleServerMessage(sideEffect.message)
            is SideEffect.FollowRequested -> handleServerMessage(getString(R.string.flow_menu_profile_follow_already_requested))
            is SideEffect.RefreshGeneralAdapter -> generalFollowersAdapter.refresh()
            is SideEffect.RefreshSelfAdapter -> selfFollowingsAdapter.refresh()
        }
    }

    private fun initUi() {
        // Null emissions are dropped before dispatch, and collection stops when the view's
        // lifecycle scope is cancelled.
        binding.searchEdittext.listenAfterTextChanged()
            .filterNotNull().onEach {
                vm.dispatch(FollowingsContract.Intent.SearchChanged(it))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.imgVoice.clickWithDebounce {
            // Nothing to launch when speech recognition is unavailable
            askSpeechInput()?.let { voiceRequest.launch(it) }
        }
        // Back navigation is left to the view model rather than popped here.
        binding.toolbar.setNavigationOnClickListener {
            vm.dispatch(FollowingsContract.Intent.BackClick)
        }
    }

    /**
     * The toolbar and its divider are shown or hidden together from the single showBack value.
     */
    private fun renderToolbar(isVisible: Boolean) {
        binding.toolbar.isVisible = isVisible
        binding.divider2.isVisible = isVisible
    }

    /**
     * For example, isSelf true attaches and refreshes selfFollowingsAdapter; collectors started by
     * earlier calls for the other adapter keep running until the view is destroyed.
     */
    private fun renderSelf(isSelf: Boolean) {
        if (isSelf) {
            renderSelfFollowers()
            binding.rvFollowings.adapter = selfFollowingsAdapter
            selfFollowingsAdapter.refresh()
            Timber.tag("RefreshPaging").d("--------- Self Adapter Refresh ---------")
        } else {
            renderGeneralFollowers()
            binding.rvFollowings.adapter = generalFollowersAdapter
            Timber.tag("RefreshPaging").d("--------- General Adapter Refresh ---------")
            generalFollowersAdapter.refresh()
        }
    }

    /**
     * Every call adds two collectors and one load state listener, all released with the view;
     * this relies on isSelf changing rarely.
     */
    private fun renderSelfFollowers() {
        // flowWithLifecycle pauses collection whenever the view drops below the started state and
        // resumes it afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            selfFollowingsAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(FollowingsFragmentRenderSelfFollowersClosure1x1(this@FollowingsFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.followings.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(FollowingsFragmentRenderSelfFollowersClosure2x1(this@FollowingsFragment))
        }

        // Empty text is updated only once the source has finished appending and no further pages
        // exist: zero items shows it, while three items hide it.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if ((loadState.source.append is LoadState.NotLoading) && loadState.append.endOfPaginationReached) {
                binding.tvEmpty.isVisible = selfFollowingsAdapter.itemCount == 0
            }
        }
        selfFollowingsAdapter.addLoadStateListener(listener)
        // This coroutine only waits for the view scope to be cancelled, then removes the listener,
        // so the longer-lived adapter does not keep calling into a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                selfFollowingsAdapter.removeLoadStateListener(listener)
            }
        }
    }

    /**
     * Mirrors renderSelfFollowers for the general adapter, with the same per-call collectors and
     * listener release.
     */
    private fun renderGeneralFollowers() {
        viewLifecycleOwner.lifecycleScope.launch {
            generalFollowersAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(FollowingsFragmentRenderGeneralFollowersClosure1x1(this@FollowingsFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.followings.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(FollowingsFragmentRenderGeneralFollowersClosure2x1(this@FollowingsFragment))
        }

        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if ((loadState.source.append is LoadState.NotLoading) && loadState.append.endOfPaginationReached) {
                binding.tvEmpty.isVisible = generalFollowersAdapter.itemCount == 0
            }
        }
        generalFollowersAdapter.addLoadStateListener(listener)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                generalFollowersAdapter.removeLoadStateListener(listener)
            }
        }
    }

    /**
     * The dialog is shown through childFragmentManager under a fixed tag, and only its confirm
     * callback dispatches the unfollow with the account id.
     */
    private fun showUnfollowConfirmation(account: AccountFollowerUi) {
        ConfirmUnfollowDialog(account) {
            vm.dispatch(FollowingsContract.Intent.UnfollowClick(account.accountId))
        }.show(childFragmentManager, "ConfirmUnfollowDialog")
    }

    /**
     * Returns null after showing a snackbar and hiding the keyboard when no recognizer exists, so
     * the caller launches nothing.
     */
    private fun askSpeechInput(): Intent? {
        val intent: Intent?

        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            val snackbar = Snackbar.make(binding.root, "Recognition not available", Snackbar.LENGTH_LONG)
            binding.root.hideKeyboard()
            snackbar.show()
            intent = null
        } else {
            // Requests free-form recognition in English with a fixed prompt.
            intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.ENGLISH
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
        }
        return intent
    }

    /**
     * The Text value is resolved with the search bar's context, and the snackbar is anchored
     * there, unlike plain messages, which anchor to the root view.
     */
    private fun handleServerError(text: Text) {
        val snackbar = Snackbar.make(binding.searchBar, binding.searchBar.context.getString(text), Snackbar.LENGTH_LONG)
        binding.searchBar.hideKeyboard()
        snackbar.show()
    }

    private fun handleServerMessage(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        binding.root.hideKeyboard()
        snackbar.show()
    }
}
