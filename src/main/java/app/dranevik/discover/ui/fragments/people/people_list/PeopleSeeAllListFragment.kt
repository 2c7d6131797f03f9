/*
 * Shows one discover people group as a paged list with a toolbar search panel, voice input and
 * pull to refresh, and sends user actions to PeopleSeeAllListViewModel as Intents. onCreate
 * registers the voice launcher. onViewCreated sets up the views, binds the toolbar to state and
 * starts collecting the paged list and the adapter's load states. Side effects return through
 * sideEffect(), which shows the guest dialog or a Snackbar, or reloads the adapter.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.DISCOVER_PEOPLE_GROUP_ARG
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleListBinding
import app.dranevik.discover.ui.adapters.people.PeopleListAdapter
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

/**
 * Everyone in one discover people section ("see all"), paged, with its own search.
 */
@AndroidEntryPoint
class PeopleSeeAllListFragment : Hilt_PeopleSeeAllListFragment(R.layout.fragment_people_list) {

    /**
     * Read by the adapter callbacks and every view step, so it is only used while the fragment's
     * view exists.
     */
    internal val binding: FragmentPeopleListBinding by viewBinding(
        PeopleSeeAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )

    /**
     * createViewModelLazy gets the class plus store, extras and factory producers built from one
     * owner; LazyThreadSafetyMode.NONE resolves that owner without synchronization.
     */
    private val viewModel: PeopleSeeAllListViewModel by run {
        val ownerProducer = PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            PeopleSeeAllListViewModel::class,
            PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    /**
     * Assigned in onCreate, before the voice button that launches it is wired in onViewCreated.
     */
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>

    /**
     * Its callbacks read the search text at click time, so a profile opened from a search is
     * recorded as a recent search.
     */
    internal val peopleListAdapter = PeopleListAdapter(
        { accountId ->
            viewModel.dispatch(
                PeopleSeeAllListContract.Intent.ProfileClick(accountId, binding.searchEdittext.text.toString())
            )
        },
        { accountId, isPrivate ->
            viewModel.dispatch(
                PeopleSeeAllListContract.Intent.Follow(accountId, binding.searchEdittext.text.toString(), isPrivate)
            )
        },
        { accountId, isPrivate ->
            viewModel.dispatch(
                PeopleSeeAllListContract.Intent.Unfollow(accountId, binding.searchEdittext.text.toString(), isPrivate)
            )
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result registration is accepted no later than onCreate. Example: with RESULT_OK
        // and results ["hello there", ...], the field becomes "hello there" with the cursor at 11,
        // its end; with no data the field is cleared and the cursor goes to 0; any other result
        // code leaves it unchanged.
        voiceRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val res = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.searchEdittext.setText(res?.get(0) ?: "")
                binding.searchEdittext.setSelection(res?.get(0)?.length ?: 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // The two bindings tie state.name to the toolbar title and state.showBack to the
        // navigation icon: true shows the chevron, false removes the icon.
        val diff = PeopleSeeAllListFragmentOnViewCreatedInlinedDiffClosure()
        diff.diff(get = { it.name }) { binding.toolbar.title = it }
        diff.diff(get = { it.showBack }) { showBack ->
            binding.toolbar.navigationIcon = if (showBack) getDrawable(R.drawable.ic_chevron_left) else null
        }
        // Orbit's observe ties state and side-effect collection to viewLifecycleOwner, so a
        // recreated view starts collecting afresh.
        viewModel.observe(
            viewLifecycleOwner,
            state = PeopleSeeAllListFragmentOnViewCreatedClosure(diff),
            sideEffect = PeopleSeeAllListFragmentOnViewCreatedClosure2(this)
        )
        renderList()
    }

    private fun renderList() {
        // Each collector gets its own coroutine because collect suspends for as long as its flow
        // runs; flowWithLifecycle pauses both while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            peopleListAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(PeopleSeeAllListFragmentRenderListClosure1x1(this@PeopleSeeAllListFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older page stream when a newer one arrives,
            // so only the latest list is processed.
            viewModel.discoverPeopleList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(PeopleSeeAllListFragmentRenderListClosure2x1(this@PeopleSeeAllListFragment))
        }
        binding.rvPeople.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = peopleListAdapter
        }
    }

    private fun initUi() {
        // The search panel starts hidden and is toggled by the search menu item.
        binding.clMain.isVisible = false
        binding.backButton.isVisible = false
        // Returning true for every item marks all menu clicks as handled, though only the search
        // item changes anything.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.search) binding.clMain.isVisible = !binding.clMain.isVisible
            true
        }
        // Toolbar navigation and backButton both send Back, leaving the decision to leave to the
        // view model.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.dispatch(PeopleSeeAllListContract.Intent.Back)
        }
        binding.backButton.clickWithDebounce {
            viewModel.dispatch(PeopleSeeAllListContract.Intent.Back)
        }
        binding.voiceButton.clickWithDebounce {
            voiceRequest.launch(askSpeechInput())
        }
        binding.closeButton.clickWithDebounce(action = PeopleSeeAllListFragmentInitUiClosure1x6(binding))
        // Every non-null text, the empty string included, is sent as SearchChanged. An empty field
        // shows the voice button and hides the close button, and any text does the reverse: ""
        // shows voice, "an" shows close. The collection ends with the view's lifecycle scope.
        binding.searchEdittext.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                viewModel.dispatch(PeopleSeeAllListContract.Intent.SearchChanged(it))
                binding.voiceButton.isVisible = it.isEmpty()
                binding.closeButton.isVisible = it.isNotEmpty()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Pull to refresh reloads the adapter directly, without an Intent to the view model.
        binding.srlPeople.setOnRefreshListener {
            peopleListAdapter.refresh()
        }
    }

    /**
     * ServerError resolves its Text with the list's context before showing it; ServerMessage is
     * shown as it arrives.
     */
    internal fun sideEffect(sideEffect: PeopleSeeAllListContract.SideEffect) {
        when (sideEffect) {
            PeopleSeeAllListContract.SideEffect.ShowGuestDialog -> {
                GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
            }
            is PeopleSeeAllListContract.SideEffect.ServerError -> showMessage(binding.rvPeople.context.getString(sideEffect.error))
            is PeopleSeeAllListContract.SideEffect.ServerMessage -> showMessage(sideEffect.message)
            PeopleSeeAllListContract.SideEffect.RefreshAdapter -> peopleListAdapter.refresh()
        }
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).also {
            binding.root.hideKeyboard()
            it.show()
        }
    }

    /**
     * The request's results return to the voiceRequest callback registered in onCreate.
     */
    private fun askSpeechInput(): Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
        putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
    }

    companion object {
        /**
         * The group rides in the arguments bundle under DISCOVER_PEOPLE_GROUP_ARG, which the
         * framework keeps when the fragment is recreated.
         */
        fun newInstance(arg: DiscoverArgs.DiscoverPeopleGroupArg) = PeopleSeeAllListFragment().apply {
            arguments = Bundle().apply { putParcelable(DISCOVER_PEOPLE_GROUP_ARG, arg) }
        }
    }
}
