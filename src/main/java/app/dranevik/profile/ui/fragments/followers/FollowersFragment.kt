/*
 * Shows a paged follower list for an account, with one adapter for the user's own followers (with
 * remove actions) and another for anyone else's (with follow actions). The view model's state is
 * rendered through a field-by-field diff, so the pending-requests row, the adapter choice and the
 * toolbar variant are redrawn only when their own field changes. Side effects from the same
 * observer show snackbars or reload an adapter. The search field and the voice button both feed
 * text into the view model, and the voice launcher must be registered in onCreate, before the view
 * exists.
 */
package app.dranevik.profile.ui.fragments.followers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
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
import app.dranevik.profile.databinding.FlowMenuProfileFragmentFollowersBinding
import app.dranevik.profile.ui.adapters.GeneralFollowersAdapter
import app.dranevik.profile.ui.dialogs.RemoveFollowerDialog
import app.dranevik.profile.ui.fragments.followers.adapter.SelfFollowersAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class FollowersFragment :
	Hilt_FollowersFragment(R.layout.flow_menu_profile_fragment_followers) {

	internal val binding by viewBinding(FlowMenuProfileFragmentFollowersBinding::bind)
	/**
	 * Typed as the contract interface, but backed by FollowersViewModel and scoped to this
	 * fragment.
	 */
	private val vm: FollowersContract.ViewModel by viewModels<FollowersViewModel>()

	/**
	 * Assigned in onCreate because activity-result launchers must be registered before the
	 * fragment reaches STARTED; launching it earlier would fail on the uninitialised property.
	 */
	private lateinit var voiceRequest: ActivityResultLauncher<Intent>

	/**
	 * Remove goes through a confirmation dialog instead of dispatching at once; profile clicks go
	 * straight to the view model, as in the general adapter.
	 */
	internal val selfFollowersAdapter: SelfFollowersAdapter = SelfFollowersAdapter(
		onProfileClick = {
			vm.dispatch(FollowersContract.Intent.ProfileClick(it))
		},
		onRemoveClick = { account ->
			showRemoveDialog(account)
		}
	)

	internal val generalFollowersAdapter: GeneralFollowersAdapter = GeneralFollowersAdapter(
		profileClick = {
			vm.dispatch(FollowersContract.Intent.ProfileClick(it))
		},
		followClick = {
			vm.dispatch(FollowersContract.Intent.FollowClick(it))
		}
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Only a RESULT_OK reply changes the search field; a cancelled recognition leaves the
		// current text untouched.
		voiceRequest =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultLauncher ->
				if (resultLauncher.resultCode == Activity.RESULT_OK) {
					val data = resultLauncher.data
					// Takes the first candidate from the recogniser's list; a null intent or a
					// missing extra yields null.
					val spokenText =
						data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
					// A null result clears the field to "" rather than keeping the previous query.
					binding.searchEdittext.setText(spokenText ?: "")
				}
			}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		initUi()
		// Each block runs only when its field differs from the previous state. For example, two
		// states that both have isSelf = true rebuild the adapter and its collectors just once.
		val renderer = diff<FollowersContract.State> {
			diff(FollowersContract.State::pendingCount) { pendingCount ->
				renderPendingFollower(pendingCount)
			}

			diff(FollowersContract.State::isSelf) { isSelf ->
				renderSelf(isSelf)
			}

			diff(FollowersContract.State::showBack) { visible ->
				renderToolbar(visible)
			}
		}
		// Observing with viewLifecycleOwner stops rendering when the view is destroyed, while the
		// view model keeps its state.
		vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::sideEffect)
	}

	/**
	 * Two header variants, never both shown: with showBack = true the toolbar and divider2 appear
	 * and tvFollowers and divider4 are hidden, and the reverse otherwise.
	 */
	private fun renderToolbar(visible: Boolean) = with(binding) {
		toolbar.isVisible = visible
		divider2.isVisible = visible
		tvFollowers.isVisible = !visible
		divider4.isVisible = !visible
	}

	/**
	 * Both adapters share rvFollowers; the chosen one is attached and then refreshed so it reloads
	 * from its paging source.
	 */
	private fun renderSelf(isSelf: Boolean) {
		if (isSelf) {
			renderSelfFollowers()
			binding.rvFollowers.adapter = selfFollowersAdapter
			selfFollowersAdapter.refresh()
		} else {
			renderGeneralFollowers()
			binding.rvFollowers.adapter = generalFollowersAdapter
			generalFollowersAdapter.refresh()
		}
	}

	internal fun sideEffect(sideEffect: FollowersContract.SideEffect) {
		when (sideEffect) {
			is FollowersContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
			is FollowersContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
			// Shown with a fixed string resource instead of a server-provided message.
			FollowersContract.SideEffect.FollowRequested -> {
				serverMessage(getString(R.string.flow_menu_profile_follow_already_requested))
			}
			FollowersContract.SideEffect.RefreshSelfAdapter -> selfFollowersAdapter.refresh()
			FollowersContract.SideEffect.RefreshGeneralAdapter -> generalFollowersAdapter.refresh()
		}
	}

	private fun showServerMessage(message: String) {
		with(binding.root) {
			Snackbar.make(this, message, Snackbar.LENGTH_LONG).also {
				this.hideKeyboard()
			}.show()
		}
	}

	/**
	 * The search flow runs in the view lifecycle scope, so it is cancelled with the view; null
	 * emissions are dropped before SearchChanged is dispatched.
	 */
	private fun initUi() {
		binding.pendingRequestsLayout.clickWithDebounce {
			vm.dispatch(FollowersContract.Intent.PendingRequestsClick)
		}
		binding.searchEdittext.listenAfterTextChanged()
			.filterNotNull()
			.onEach { vm.dispatch(FollowersContract.Intent.SearchChanged(it)) }
			.launchIn(viewLifecycleOwner.lifecycleScope)
		binding.imgVoice.clickWithDebounce {
			// askSpeechInput() returns null when recognition is unavailable
			askSpeechInput()?.let { voiceRequest.launch(it) }
		}
		binding.toolbar.setNavigationOnClickListener {
			vm.dispatch(FollowersContract.Intent.BackClick)
		}
	}

	/**
	 * RemoveClick is dispatched only from the dialog's confirm callback, and carries just the
	 * account id.
	 */
	private fun showRemoveDialog(account: AccountFollowerUi) {
		RemoveFollowerDialog(account) {
			vm.dispatch(FollowersContract.Intent.RemoveClick(account.accountId))
		}.show(childFragmentManager, "RemoveFollowerDialog")
	}

	/**
	 * Each call launches two more collectors and adds another load-state listener, all released
	 * with the view. It relies on the isSelf diff to avoid calling this on every state.
	 */
	private fun renderSelfFollowers() {
		viewLifecycleOwner.lifecycleScope.launch {
			selfFollowersAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collect(FollowersFragmentRenderSelfFollowersClosure1x1(this@FollowersFragment))
		}
		viewLifecycleOwner.lifecycleScope.launch {
			vm.followers.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collectLatest(FollowersFragmentRenderSelfFollowersClosure2x1(this@FollowersFragment))
		}
		// Changes tvEmpty only once appending has stopped at the end of the data. A list that ends
		// with 0 items shows the label, and 5 items hide it; every other load state leaves its
		// visibility as it is.
		val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
			if (loadState.source.append is LoadState.NotLoading &&
				loadState.append.endOfPaginationReached
			) {
				binding.tvEmpty.isVisible =
					selfFollowersAdapter.itemCount == 0
			}
		}
		selfFollowersAdapter.addLoadStateListener(loadStateListener)
		// This coroutine suspends until the view lifecycle scope is cancelled, and its finally
		// block then detaches the listener so it does not outlive the view.
		viewLifecycleOwner.lifecycleScope.launch {
			try {
				awaitCancellation()
			} finally {
				selfFollowersAdapter.removeLoadStateListener(loadStateListener)
			}
		}
	}

	/**
	 * The same wiring as renderSelfFollowers, applied to the general adapter, so repeated calls
	 * stack collectors and listeners in the same way.
	 */
	private fun renderGeneralFollowers() {
		viewLifecycleOwner.lifecycleScope.launch {
			generalFollowersAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collect(FollowersFragmentRenderGeneralFollowersClosure1x1(this@FollowersFragment))
		}
		viewLifecycleOwner.lifecycleScope.launch {
			vm.followers.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collectLatest(FollowersFragmentRenderGeneralFollowersClosure2x1(this@FollowersFragment))
		}
		val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
			if (loadState.source.append is LoadState.NotLoading &&
				loadState.append.endOfPaginationReached
			) {
				binding.tvEmpty.isVisible =
					generalFollowersAdapter.itemCount == 0
			}
		}
		generalFollowersAdapter.addLoadStateListener(loadStateListener)
		viewLifecycleOwner.lifecycleScope.launch {
			try {
				awaitCancellation()
			} finally {
				generalFollowersAdapter.removeLoadStateListener(loadStateListener)
			}
		}
	}

	/**
	 * Does the same as showServerMessage; it is used for the FollowRequested effect.
	 */
	private fun serverMessage(message: String) {
		with(binding.root) {
			Snackbar.make(this, message, Snackbar.LENGTH_LONG).also {
				this.hideKeyboard()
			}.show()
		}
	}

	/**
	 * The snackbar is anchored to the list rather than the root, and afterwards
	 * selfFollowersAdapter is refreshed whichever adapter is attached.
	 */
	private fun handleServerError(text: Text) {
		with(binding.rvFollowers) {
			Snackbar.make(this, context.getString(text), Snackbar.LENGTH_LONG).also {
				this.hideKeyboard()
			}.show()
		}
		selfFollowersAdapter.refresh()
	}

	/**
	 * A count of 0 hides the whole pending row; a count of 3 shows it with the label "3".
	 */
	private fun renderPendingFollower(count: Int) = with(binding) {
		pendingRequestsLayout.isGone = count == 0
		tvPendingRequestsCount.text = count.toString()
	}

	/**
	 * Returns null after showing a snackbar when no recogniser is available, so the caller skips
	 * the launch. Otherwise it builds a free-form English recognition intent with a prompt.
	 */
	private fun askSpeechInput(): Intent? {
		return if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
			with(binding.root) {
				Snackbar.make(this, "Recognition not available", Snackbar.LENGTH_LONG).also {
					this.hideKeyboard()
				}.show()
			}
			null
		} else {
			Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
				putExtra(
					RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
				)
				putExtra(
					RecognizerIntent.EXTRA_LANGUAGE,
					Locale.ENGLISH
				)
				putExtra(
					RecognizerIntent.EXTRA_PROMPT,
					"Say something"
				)
			}
		}
	}

	companion object {

		private const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
		private const val SHOW_BACK = "SHOW_BACK"

		/**
		 * Packs accountId and showBack into the fragment arguments under the two keys above, so
		 * they survive the fragment being recreated.
		 */
		fun newInstance(
			accountId: Long,
			showBack: Boolean,
		) = FollowersFragment().apply {
			arguments = bundleOf(
				ARG_ACCOUNT_ID to accountId,
				SHOW_BACK to showBack
			)
		}
	}
}
