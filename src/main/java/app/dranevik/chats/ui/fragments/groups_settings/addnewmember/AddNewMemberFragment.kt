/*
 * Two adapters share one selection: usersAdapter is built around selectedAdapter, so a tap in
 * either list changes the same set, after which both lists redraw and the add button is
 * re-checked. Typing restarts paging at page 1 and asks the view model for users, and scrolling
 * asks for the next page. Results come back through render, which acts on each state's apiName: it
 * either hands a page to the user list or closes the screen once the add request succeeds.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentAddNewMemberBinding
import app.dranevik.chats.ui.adapters.ChatUsersAdapter
import app.dranevik.chats.ui.adapters.SelectedChatsAdapter
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.recyclerview.RecyclerViewLoadMoreScroll
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Bundle key that the secondary constructor stores the Room under.
 */
const val ROOM = "room.id"

/**
 * Adds people to a group chat: a searchable, paged list of users (those already in the room are
 * dimmed), the picked ones in a row above it, and an add action that sends them all at once.
 */
@AndroidEntryPoint
class AddNewMemberFragment() : Hilt_AddNewMemberFragment(R.layout.fragment_add_new_member) {

    /**
     * Putting the room in arguments keeps it through recreation, because Android rebuilds
     * fragments with the no-argument constructor and restores their arguments.
     */
    constructor(room: Room) : this() {
        arguments = bundleOf(ROOM to room)
    }

    private val binding by viewBinding(FragmentAddNewMemberBinding::bind)
    private val viewModel: AddNewMemberContract.ViewModel by viewModels<AddNewMemberViewModel>()

    /**
     * All three are assigned in onViewCreated and must not be touched before it runs.
     */
    private lateinit var selectedAdapter: SelectedChatsAdapter
    private lateinit var usersAdapter: ChatUsersAdapter
    private lateinit var loadMoreScroll: RecyclerViewLoadMoreScroll
    private var searchText = ""
    private var page = 1
    /**
     * The list that render last accepted, compared by identity, so a re-emitted state with the
     * same list is not added twice; null until the first page arrives.
     */
    private var lastPage: List<UserChatSuggestion>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.add_members)
        binding.navigationIcon.setOnClickListener { onBackPressed() }
        // Tapping a chip drops that user from the selection, then redraws the user list and
        // re-checks the row and button.
        selectedAdapter = SelectedChatsAdapter { user ->
            selectedAdapter.removeDate(user)
            usersAdapter.refresh()
            updateSelection()
        }
        // Gets selectedAdapter so it can tell which rows are already picked; a tap adds the user
        // to the selection.
        usersAdapter = ChatUsersAdapter(selectedAdapter) { user ->
            selectedAdapter.setData(user)
            usersAdapter.refresh()
            updateSelection()
        }
        binding.rvSelectedItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSelectedItems.adapter = selectedAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        loadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager).apply {
            setOnLoadMoreListener {
                // A short last page means there is nothing more to ask for.
                if (lastPage.orEmpty().isNotEmpty()) {
                    usersAdapter.setData(null)
                    // Pre-increment: after page 1 the first scroll request asks for page 2.
                    viewModel.callUserList(searchText, ++page)
                }
            }
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = usersAdapter
        binding.rv.addOnScrollListener(loadMoreScroll)
        binding.searchBar.editText.doAfterTextChanged { search(it?.toString().orEmpty()) }
        binding.tvAdd.clickWithDebounce {
            // Copies the selection into a new ArrayList so later chip taps cannot change what was
            // sent.
            if (selectedAdapter.list.isNotEmpty()) viewModel.addMembersToRoom(ArrayList(selectedAdapter.list))
        }
        // Hides the empty chip row and disables add before any state arrives.
        updateSelection()
        // Registered only after the adapters exist, since render uses them; search("") then loads
        // the first unfiltered page.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        search("")
    }

    /**
     * Each text change starts over: the page resets to 1, the list is cleared, and lastPage is
     * nulled, so scrolling asks for nothing until the new first page arrives.
     */
    private fun search(text: String) {
        searchText = text
        page = 1
        lastPage = null
        usersAdapter.resetAdapter()
        viewModel.callUserList(text, page)
    }

    private fun updateSelection() {
        binding.rvSelectedItems.isVisible = selectedAdapter.list.isNotEmpty()
        binding.tvAdd.isEnabled = selectedAdapter.list.isNotEmpty()
    }

    private fun render(state: AddNewMemberContract.State) {
        // The shimmer shows only while page 1 is loading into an empty list; a page 3 load shows
        // none.
        val firstLoad = state.isLoading && page == 1 && usersAdapter.list.isEmpty()
        binding.layoutShimmer.root.isVisible = firstLoad
        if (firstLoad) binding.layoutShimmer.shimmer.startShimmer() else binding.layoutShimmer.shimmer.stopShimmer()
        // States with any other apiName only affect the shimmer.
        when (state.apiName) {
            "accountSearch" -> if (!state.isLoading && state.userAccount !== lastPage) {
                lastPage = state.userAccount
                usersAdapter.setData(state.userAccount)
                loadMoreScroll.setLoaded()
                binding.emptylist.isVisible = usersAdapter.list.isEmpty()
            }
            "addMembersToRoom" -> if (!state.isLoading && state.dataReceived) onBackPressed()
        }
    }

    /**
     * ToastEffect is the only side effect handled here.
     */
    private fun handleSideEffect(sideEffect: AddNewMemberContract.SideEffect) {
        when (sideEffect) {
            is AddNewMemberContract.SideEffect.ToastEffect -> showShortToast(sideEffect.text)
        }
    }
}
