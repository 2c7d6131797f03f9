/*
 * Shows a paged, searchable list of users for a group and lets the user invite them, driven by an
 * Orbit view model. onViewCreated first subscribes to view-model state and side effects, then init
 * reads the "action", "groupId" and "invitedList" arguments and wires the adapter, and the
 * listeners are attached last. The action value decides whether adapter selections replace a whole
 * invited list or invite and uninvite single users at once, and whether going back returns a
 * result. Paged data and load states reach the adapter through two separate view-lifecycle
 * coroutines, while typed and spoken search text both go through the search field.
 */
package app.dranevik.groups.ui.fragments.invite_members

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.ext.afterTextChangedDebounce
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.toast
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentInviteMembersBinding
import app.dranevik.groups.ui.adapters.MyUsersAdapter
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersContract.SideEffect
import app.dranevik.navigation.core.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class InviteMembersFragment :
    Hilt_InviteMembersFragment(R.layout.fragment_invite_members),
    BackButtonListener {

    private val binding by viewBinding(FragmentInviteMembersBinding::bind)
    internal val viewModel: InviteMembersViewModel by viewModels()

    /**
     * Starts true so the first load-state emission is ignored; that emission sets it false and
     * nothing resets it, so it stays false if the view is recreated while this fragment instance
     * lives.
     */
    private var isFirstTime = true
    private var myUsersAdapter: MyUsersAdapter? = null
    /**
     * Overwritten in init from the "action" argument; getInt gives 0 for a missing key, which
     * matches neither constant, so then no adapter callback acts and back calls onBackPressed.
     */
    var action = ACTION_INVITE_LIST

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val diff = InviteMembersFragmentOnViewCreatedInlinedDiffClosure()
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = diff::render,
            sideEffect = ::handleSideEffect,
        )
        init()
        initSetOnClickListeners()
    }

    private fun init() {
        // requireArguments throws if the fragment was created without an arguments bundle, so
        // callers must always supply one.
        action = requireArguments().getInt("action")
        val groupId = requireArguments().getLong("groupId")
        viewModel.setGroupId(groupId)
        // Each callback checks action at call time, so list-wide updates and single invite or
        // uninvite calls never both fire for one fragment.
        myUsersAdapter =
            MyUsersAdapter(
                { itemList ->
                    if (action == ACTION_INVITE_LIST)
                        viewModel.setInvitedUsers(itemList)
                },
                { user ->
                    user.accountId?.let { viewModel.navigateToUserProfile(it) }
                },
                { invitedId ->
                    if (action == ACTION_INVITE_ONE)
                        viewModel.inviteUser(invitedId)
                },
                { unInvitesId ->
                    if (action == ACTION_INVITE_ONE)
                        viewModel.unInviteUser(groupId, unInvitesId)
                },
                true
            ).apply {
                // Seeds the adapter with users already invited, or an empty list when the argument
                // is absent, so their invited state shows from the first page.
                invitedList = requireArguments().getParcelableArrayList("invitedList") ?: arrayListOf()
            }
        binding.suggestions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myUsersAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view's lifecycle is at least STARTED,
            // so progress views are not touched in the background.
            myUsersAdapter?.loadStateFlow?.flowWithLifecycle(viewLifecycleOwner.lifecycle)?.collect { states ->
                binding.prependProgress.isVisible = (states.source.prepend is LoadState.Loading)
                binding.appendProgress.isVisible = (states.source.append is LoadState.Loading)
                myUsersAdapter?.let { adapter ->
                    // The first load state is skipped so the empty view does not flash before data arrives
                    if (!isFirstTime)
                        // For example, a search that returns nothing leaves itemCount at 0, so the
                        // empty view shows and hides again once results arrive.
                        binding.tvNoRecords.isVisible = adapter.itemCount <= 0
                    else
                        isFirstTime = false
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accounts.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                // submitData suspends while this page set is shown, so a newer one (a new search)
                // cancels it; it stays in its own coroutine apart from the load-state collector.
                myUsersAdapter?.submitData(it)
            }
        }
    }

    /**
     * Error carries a string resource id, resolved here to text for the toast.
     */
    internal fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.Error -> toast(requireContext().getString(sideEffect.error))
        }
    }

    private fun initSetOnClickListeners() {
        // Same branching as onBackPressed, so the toolbar icon and the system back button leave
        // the screen the same way.
        binding.appbar.setNavigationOnClickListener {
            if (action == ACTION_INVITE_ONE)
                viewModel.onBackPressedNoResult()
            else
                viewModel.onBackPressed()
        }
        // Runs only after 1000 ms without further typing; the query is launched in the view
        // model's scope, which outlives the view's lifecycle.
        binding.searchBar.editText.afterTextChangedDebounce(1000) { text ->
            viewModel.viewModelScope.launch(
                block = InviteMembersFragmentInitSetOnClickListenersClosure2x1(this@InviteMembersFragment, text)
            )
        }
        binding.searchBar.buttonMic.clickWithDebounce { startSpeaking() }
    }

    override fun onBackPressed(): Boolean {
        if (action == ACTION_INVITE_ONE)
            viewModel.onBackPressedNoResult()
        else
            viewModel.onBackPressed()
        // Returning true marks the back press as consumed here, leaving navigation to the view
        // model.
        return true
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. On RESULT_OK the first recognized phrase replaces the
     * search text and the cursor moves to its end.
     */
    @SuppressLint("SetTextI18n")
    private val speechResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    val speech: ArrayList<String> =
                        it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
                    binding.searchBar.editText.setText(speech[0])
                    binding.searchBar.editText.setSelection(binding.searchBar.editText.text.toString().length)
                }
            }
        }

    private fun startSpeaking() {
        val speechRecognitionIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
        }
        // launch throws ActivityNotFoundException when no installed app handles speech
        // recognition; the catch shows the message in a short toast instead of crashing.
        try {
            speechResult.launch(speechRecognitionIntent)
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), " " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Passed in the "action" argument and only ever compared for equality.
         */
        const val ACTION_INVITE_LIST = 1000
        const val ACTION_INVITE_ONE = 1001
    }
}
