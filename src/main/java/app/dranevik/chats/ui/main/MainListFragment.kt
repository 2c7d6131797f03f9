/*
 * Shows the user's rooms in a RecyclerView, forwards every user action to the view model, and
 * turns the view model's states and side effects back into edits on the adapter. The adapter is
 * filled step by step: pages are appended, search and refresh clear it first, and delete, leave,
 * explode and mute results change single rows in place. render compares object references against
 * shownRooms and shownPayload, so that a state emitted again for some other field neither appends
 * the same page twice nor triggers a second reload.
 */
package app.dranevik.chats.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentChatsDefaultBinding
import app.dranevik.chats.ui.adapters.ChatRoomsAdapter
import app.dranevik.chats.ui.dialogs.DialogChatMoreActions
import app.dranevik.chats.ui.dialogs.DialogWithDescription
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.recyclerview.RecyclerViewLoadMoreScroll
import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomType
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The conversation list (CHAT tab): the rooms page by page, a search over them, pull to refresh,
 * and the room actions (mute, leave, explode, hand off, delete). New chats and broadcasts start
 * from the top bar, as far as the community's chat settings allow.
 */
@AndroidEntryPoint
class MainListFragment : Hilt_MainListFragment(R.layout.fragment_chats_default), DialogChatMoreActions.Listener {

    private val binding by viewBinding(FragmentChatsDefaultBinding::bind)
    /**
     * Typed as the contract interface but built as MainListViewModel by the Hilt-routed factory
     * from the base class.
     */
    private val viewModel: MainListContract.ViewModel by viewModels<MainListViewModel>()

    private lateinit var roomsAdapter: ChatRoomsAdapter
    private lateinit var loadMoreScroll: RecyclerViewLoadMoreScroll
    /**
     * The rooms list most recently appended; render compares by reference, so the same list object
     * is never added twice.
     */
    private var shownRooms: List<Room>? = null
    /**
     * The last live payload acted on, so a state re-emitted with the same payload causes no second
     * refresh.
     */
    private var shownPayload: LiveMessagePayload? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Avatar taps open a profile only for individual rooms. The more-actions dialog is shown
        // in childFragmentManager, and this fragment implements its Listener methods further
        // below.
        roomsAdapter = ChatRoomsAdapter(
            onRoomClick = { viewModel.dispatch(MainListContract.Intent.DirectChatClick(it)) },
            onAvatarClick = { if (it.type == RoomType.INDIVIDUAL.type) viewModel.navigateToProfile(it.accountId) },
            onDeleteClick = ::onDeleteChatClickListener,
            onMoreClick = { DialogChatMoreActions(it).show(childFragmentManager, "DialogChatMoreActions") }
        )
        val layoutManager = LinearLayoutManager(requireContext())
        // Reaching the end of the list asks the view model for the next page; render calls
        // setLoaded when that page arrives, which lets the scroll listener fire again.
        loadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager).apply {
            setOnLoadMoreListener { viewModel.loadMoreRoom() }
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = roomsAdapter
        binding.rv.addOnScrollListener(loadMoreScroll)
        binding.rvRefresh.setOnRefreshListener { refresh() }
        binding.imgBack.setOnClickListener { viewModel.dispatch(MainListContract.Intent.BackClick) }
        binding.imgCreate.clickWithDebounce { viewModel.dispatch(MainListContract.Intent.ComposeNewClick) }
        binding.imgBroad.clickWithDebounce { viewModel.dispatch(MainListContract.Intent.BroadcastClick) }
        // The adapter is cleared before each search, so results replace the list rather than being
        // appended to it; a null editable is sent as an empty query.
        binding.searchBar.editText.doAfterTextChanged {
            roomsAdapter.clear()
            viewModel.searchRoom(it?.toString().orEmpty())
        }
        // Observation is tied to viewLifecycleOwner, so states and side effects stop arriving once
        // the view is destroyed and start again with the new view.
        viewModel.observe(
            viewLifecycleOwner,
            state = MainListFragmentOnViewCreatedClosure(::render),
            sideEffect = MainListFragmentOnViewCreatedClosure2(this)
        )
        // The first page is requested on every view creation, because the adapter built above
        // starts out empty each time.
        refresh()
    }

    private fun refresh() {
        roomsAdapter.clear()
        // Clearing shownRooms matters here: if the view model emits the same list object again
        // after a refresh, the reference check in render would otherwise skip it and leave the
        // list empty.
        shownRooms = null
        viewModel.refreshScreen()
    }

    private fun render(state: MainListContract.State) {
        // The shimmer appears only while the very first page loads into an empty adapter; later
        // pages and searches over a filled list show no shimmer.
        val firstLoad = state.isLoading && roomsAdapter.itemCount == 0
        binding.layoutShimmer.root.isVisible = firstLoad
        if (firstLoad) binding.layoutShimmer.chatShimmer.startShimmer() else binding.layoutShimmer.chatShimmer.stopShimmer()
        // The pull-to-refresh spinner is stopped only after loading has ended, never while a
        // request is still running.
        if (!state.isLoading) binding.rvRefresh.isRefreshing = false
        when (state.apiName) {
            // A new page is added only when it is a different object from the last one appended;
            // afterwards setLoaded re-arms paging.
            MainListAPI.LIST_ROOM -> if (state.roomReceived && state.rooms !== shownRooms) {
                shownRooms = state.rooms
                roomsAdapter.addRooms(state.rooms)
                loadMoreScroll.setLoaded()
            }
            // These three results all take the room off the list by its id; an empty
            // selectedRoomId means there is nothing to remove.
            MainListAPI.DELETE_ROOM, MainListAPI.LEAVE_ROOM, MainListAPI.EXPLODE_ROOM ->
                if (state.selectedRoomId.isNotEmpty()) roomsAdapter.removeRoom(state.selectedRoomId)
            // With isMute still null, the mute result is not yet known and the row is left
            // unchanged.
            MainListAPI.MUTE_ROOM -> state.isMute?.let {
                if (state.selectedRoomId.isNotEmpty()) roomsAdapter.setMute(state.selectedRoomId, it)
            }
            null -> Unit
        }
        // A new message in a listed room changes its order and preview, so the list is reloaded.
        state.payLoad?.takeIf { it !== shownPayload }?.let { payload ->
            shownPayload = payload
            if (payload.action == "chat_new_message" && roomsAdapter.contains(payload.chatData?.roomId)) refresh()
        }
        // The empty view needs loading to be finished, a list to have been received and the
        // adapter to be empty; for example, a search with no matches shows it.
        binding.nochat.isVisible = !state.isLoading && state.roomReceived && roomsAdapter.itemCount == 0
        val isAdmin = state.userrole == "app_admin"
        val setting = state.whiteLabelChatSetting?.chatSetting
        // Create is shown when no chat setting has loaded. Otherwise admins follow allowAdmin and
        // other users follow allowUser, so an admin with allowAdmin false sees no create button.
        // Broadcast is shown to admins only.
        binding.imgCreate.isVisible = setting == null || (if (isAdmin) setting.allowAdmin else setting.allowUser)
        binding.imgBroad.isVisible = isAdmin
    }

    /**
     * Internal rather than private so that the sideEffect closure built in onViewCreated can call
     * it.
     */
    internal fun handleSideEffect(sideEffect: MainListContract.SideEffect) {
        when (sideEffect) {
            is MainListContract.SideEffect.ToastEffect -> showShortToast(sideEffect.text)
            MainListContract.SideEffect.ClearList -> roomsAdapter.clear()
        }
    }

    private fun isBroadcast(room: Room) = room.type == RoomType.BROADCAST.type

    override fun onDeleteChatClickListener(room: Room) {
        // Deletion waits for confirmation; the dialog is dismissed first and then the request is
        // sent, and its result comes back to render as DELETE_ROOM.
        DialogWithDescription(DialogWithDescription.ACTION_DELETE_CONVERSATION) {
            it.dismiss()
            viewModel.deleteRoom(room.id)
        }.show(childFragmentManager, "DialogWithDescription")
    }

    override fun onMuteChatClickListener(room: Room) {
        // Muting needs no confirmation; the new flag reaches the row through render's MUTE_ROOM
        // branch.
        viewModel.muteChat(room)
    }

    override fun onLeaveChatClickListener(room: Room) {
        // Only the dialog wording differs between broadcast and group; the leave request is the
        // same for both.
        val action = if (isBroadcast(room)) DialogWithDescription.ACTION_LEAVE_BROADCAST else DialogWithDescription.ACTION_LEAVE_GROUP
        DialogWithDescription(action) {
            it.dismiss()
            viewModel.leaveRoom(room.id)
        }.show(childFragmentManager, "DialogWithDescription")
    }

    override fun onHandOffChatClickListener(room: Room) {
        viewModel.handoffGroup(room)
    }

    override fun onExplodeChatClickListener(room: Room) {
        // As with leaving, broadcast or group only chooses the dialog text; the explode request
        // sends the room id either way.
        val action = if (isBroadcast(room)) DialogWithDescription.ACTION_EXPLODE_BROADCAST else DialogWithDescription.ACTION_EXPLODE_GROUP
        DialogWithDescription(action) {
            it.dismiss()
            viewModel.explodeRoom(room.id)
        }.show(childFragmentManager, "DialogWithDescription")
    }
}
