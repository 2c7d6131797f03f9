/*
 * Shows a searchable, paged list of pending follow requests and turns user actions into intents
 * for an Orbit view model. onCreate registers the voice-input launcher, and onViewCreated wires
 * the views, observes state and side effects, and collects paging data and load states for the
 * lifetime of the view. A recognised phrase is written into the search field, so spoken and typed
 * queries both reach the view model as SearchChanged intents. Side effects either show a long
 * snackbar or refresh the adapter.
 */
package app.dranevik.profile.ui.fragments.pending

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentPendingRequestsBinding
import app.dranevik.profile.ui.fragments.pending.PendingRequestsContract.SideEffect
import app.dranevik.profile.ui.fragments.pending.adapter.PendingFollowersAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class PendingRequestsFragment :
    Hilt_PendingRequestsFragment(R.layout.flow_menu_profile_fragment_pending_requests) {

    /**
     * Assigned in onCreate and launched only from the voice icon's click handler, which exists
     * only once the view is built.
     */
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>

    private val binding by viewBinding(PendingRequestsFragmentSpecialInlinedViewBindingFragmentDefaultClosure())

    private val vm: PendingRequestsContract.ViewModel by run {
        val ownerProducer = PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            PendingRequestsViewModel::class,
            PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    /**
     * Lives as long as the fragment, not the view: initUi attaches it to each new RecyclerView and
     * onDestroyView detaches it.
     */
    internal val pendingFollowersAdapter = PendingFollowersAdapter(
        PendingRequestsFragmentPendingFollowersAdapterClosure(this),
        PendingRequestsFragmentPendingFollowersAdapterClosure2(this),
        PendingRequestsFragmentPendingFollowersAdapterClosure3(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because the activity result API requires launchers to
        // be registered before the fragment reaches STARTED.
        voiceRequest = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled, so a cancelled recognition leaves the search text
                // unchanged; a missing result list sets empty text.
                val list = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Setting the text fires the text-change listener from initUi, which dispatches
                // SearchChanged just as typing would.
                binding.searchEdittext.setText(list?.get(0).orEmpty())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()

        val renderer = diff<PendingRequestsContract.State> {}

        // Bound to viewLifecycleOwner, so state and side-effect delivery stop when the view is
        // destroyed and resume on the next view.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )

        viewLifecycleOwner.lifecycleScope.launch {
            pendingFollowersAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Only the source's prepend and append states drive these spinners, so they
                    // show while loading at either end of the list; the refresh state shows
                    // nothing here.
                    binding.prependProgress.isVisible = it.source.prepend is LoadState.Loading
                    binding.appendProgress.isVisible = it.source.append is LoadState.Loading
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work on the previous PagingData as soon as the view model
            // emits a new one, for example after a search change.
            vm.pendingFollowers
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(PendingRequestsFragmentOnViewCreatedClosure4x1(this@PendingRequestsFragment))
        }
    }

    private fun sideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ServerError -> handleServerError(sideEffect.text)
            is SideEffect.ServerMessage -> handleServerMessage(sideEffect.message)
            // Makes the adapter reload its data from the paging source.
            SideEffect.RefreshAdapter -> pendingFollowersAdapter.refresh()
        }
    }

    private fun handleServerError(text: Text) {
        binding.root.run {
            val snackbar = Snackbar.make(
                this,
                context.getString(text),
                Snackbar.LENGTH_LONG
            )
            hideKeyboard()
            snackbar.show()
        }
    }

    private fun handleServerMessage(message: String) {
        binding.root.run {
            val snackbar = Snackbar.make(
                this,
                message,
                Snackbar.LENGTH_LONG
            )
            hideKeyboard()
            snackbar.show()
        }
    }

    private fun initUi() {
        binding.run {
            rvPending.adapter = pendingFollowersAdapter
            appbar.setNavigationOnClickListener {
                vm.dispatch(PendingRequestsContract.Intent.BackClick)
            }

            // Every non-null text change is dispatched at once; the collection runs in the view's
            // lifecycle scope and ends with the view.
            searchEdittext.listenAfterTextChanged()
                .filterNotNull()
                .onEach { text ->
                    vm.dispatch(PendingRequestsContract.Intent.SearchChanged(text))
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            // askSpeechInput returns null when recognition is unavailable, so in that case nothing
            // is launched and only its snackbar appears.
            imgVoice.clickWithDebounce {
                askSpeechInput()?.let { voiceRequest.launch(it) }
            }
        }
    }

    /**
     * Row actions map one to one onto view-model intents: profile clicks carry an account id,
     * approve and decline carry a follow id.
     */
    internal fun profileClick(accountId: Long) = vm.dispatch(PendingRequestsContract.Intent.ProfileClick(accountId))

    internal fun approveClick(followId: Long) = vm.dispatch(PendingRequestsContract.Intent.ApproveClick(followId))

    internal fun declineClick(followId: Long) = vm.dispatch(PendingRequestsContract.Intent.DeclineClick(followId))

    private fun askSpeechInput(): Intent? {
        // Checked before building the intent; on failure it shows a snackbar in the same way as
        // the error handlers and returns null.
        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            binding.root.run {
                val snackbar = Snackbar.make(
                    this,
                    "Recognition not available",
                    Snackbar.LENGTH_LONG
                )
                hideKeyboard()
                snackbar.show()
            }
            return null
        }
        // Asks for free-form English recognition with an on-screen prompt; the results come back
        // to the launcher registered in onCreate.
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so clearing it here drops the RecyclerView's link to the
        // adapter after the view is destroyed.
        binding.rvPending.adapter = null
    }
}
