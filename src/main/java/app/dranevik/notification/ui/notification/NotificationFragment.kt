/*
 * Shows the notification center and turns user actions into view model intents. onViewCreated
 * wires up the toolbar, pull-to-refresh, the list and a paging scroll listener, then observes the
 * view model. State is rendered through diff blocks for the back icon, the list and loading. Side
 * effects show a snackbar or reload the list. toItems converts server responses into header and
 * row items, using parseDate and headerOf to bucket each one by local day. The adapter's listener
 * callbacks parse string IDs and dispatch the matching intent, dropping the call when an ID is not
 * a number.
 */
package app.dranevik.notification.ui.notification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.feature.api.network.response.Details
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.notification.R
import app.dranevik.notification.adapter.NotificationAdapter
import app.dranevik.notification.databinding.NotificationViewBinding
import app.dranevik.notification.itemdecoration.NonHeaderData
import app.dranevik.notification.itemdecoration.NotificationHeader
import app.dranevik.notification.itemdecoration.NotificationItemData
import app.dranevik.notification.notificationlistner.NotificationListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The notification center: notifications grouped under Today, Yesterday and Earlier, with their
 * follow and group actions.
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.notification_view), NotificationListener {

    private val binding by viewBinding(NotificationViewBinding::bind)
    private val vm: NotificationContract.ViewModel by viewModels<NotificationViewModel>()
    /**
     * Created with an empty list when the fragment is built, and filled through submit once state
     * arrives. It holds this fragment as its listener.
     */
    private val adapter = NotificationAdapter(emptyList(), this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        // Each diff block receives the part of the state picked by its selector. The renderer's
        // render function is what observe below calls with each state.
        val renderer: ViewRenderer<NotificationContract.State> =
            NotificationFragmentOnViewCreatedInlinedDiffClosure().apply {
                diff({ it.showBack }) { showBack ->
                    if (!showBack) binding.toolbar.navigationIcon = null
                }
                diff({ it.notifications }) { notifications ->
                    adapter.submit(toItems(notifications))
                    binding.tvEmpty.isVisible = notifications.isEmpty()
                }
                // The center indicator shows only when the pull-to-refresh spinner is not already
                // running, so a swipe refresh shows one spinner rather than two. The end of any
                // load also stops the swipe spinner.
                diff({ it.isLoading }) { isLoading ->
                    binding.progress.isVisible = isLoading && !binding.swipeRefresh.isRefreshing
                    if (!isLoading) binding.swipeRefresh.isRefreshing = false
                }
            }

        // Bound to viewLifecycleOwner rather than the fragment, so state and side-effect callbacks
        // that use binding follow the view's lifecycle.
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)
    }

    private fun initUi() {
        binding.toolbar.setNavigationOnClickListener {
            vm.dispatch(NotificationContract.Intent.BackClick)
        }
        // A pull asks for the whole list again. The spinner it starts is stopped by the isLoading
        // block when loading ends.
        binding.swipeRefresh.setOnRefreshListener { vm.notifyGetAll() }
        binding.rvNotification.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotification.adapter = adapter
        binding.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView also calls onScrolled with dy of 0 after a layout pass, and the dy
            // check keeps those calls from loading a page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that reaches the last row asks for the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    vm.loadMoreNotification()
                }
            }
        })
    }

    internal fun handleSideEffect(sideEffect: NotificationContract.SideEffect) {
        // ServerError carries a Text that is turned into a string with the context, while
        // ServerMessage is shown as it is.
        when (sideEffect) {
            is NotificationContract.SideEffect.ServerError -> showMessage(getString(requireContext(), sideEffect.error))
            is NotificationContract.SideEffect.ServerMessage -> showMessage(sideEffect.message)
            // A follow or request answered on the server changes the list, so it is loaded again.
            is NotificationContract.SideEffect.Invalidate -> vm.notifyGetAll()
        }
    }

    private fun showMessage(message: String) {
        val root = binding.root
        // The keyboard is hidden first so it does not cover the snackbar at the bottom of the
        // root.
        root.hideKeyboard()
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Sorts the notifications under a header per day group, newest first as the server sends them.
     */
    private fun toItems(notifications: List<NotificationCenterResponse>): List<NotificationItemData> {
        // A header is added whenever an item's group differs from the previous item's group, so
        // the input must already be ordered by time. For items from today, today and yesterday,
        // the result is Today, row, row, Yesterday, row.
        val items = mutableListOf<NotificationItemData>()
        var lastHeader: String? = null
        notifications.forEach { response ->
            val time = parseDate(response.createdOn)
            val header = headerOf(time)
            if (header != lastHeader) {
                items.add(NotificationHeader(header))
                lastHeader = header
            }
            // With a missing details object replaced by Details(), the lookups below need no null
            // check on details itself.
            val details = response.details ?: Details()
            // postId falls back to referenceId, and userName to handle, when the first value is
            // null. Null IDs become empty strings, and status is "pending" only for a requested
            // follow.
            items.add(
                NonHeaderData(
                    title = response.title,
                    image = response.image,
                    time = time,
                    postId = details.postId ?: response.referenceId.orEmpty(),
                    accountId = response.accountId?.toString().orEmpty(),
                    userName = response.userName ?: response.handle.orEmpty(),
                    userActivity = response.activity.orEmpty(),
                    groupId = details.groupId?.toString().orEmpty(),
                    memberId = details.memberId?.toString().orEmpty(),
                    memberStatus = details.memberStatus.orEmpty(),
                    followId = details.followId?.toString().orEmpty(),
                    status = if (details.isFollowRequested) "pending" else "",
                    isFollowing = details.isFollowing,
                    followerId = details.followerId?.toString().orEmpty(),
                    roomId = details.roomId.orEmpty(),
                    roomType = details.roomType.orEmpty(),
                    userRole = details.userRole.orEmpty(),
                    roomName = details.roomName.orEmpty(),
                    roomAvatar = details.roomAvatar.orEmpty(),
                    socketStatus = details.socketStatus.orEmpty(),
                )
            )
        }
        return items
    }

    private fun headerOf(time: Date?): String {
        // A missing or unparsable date goes under Earlier.
        if (time == null) return getString(R.string.earlier)
        val day = Calendar.getInstance().apply { this.time = time }
        val today = Calendar.getInstance()
        return when {
            sameDay(day, today) -> getString(R.string.today)
            // today is moved back one day in place. This runs only after the Today check has
            // failed, so that check still saw the real date. Calendar.add rolls the year, so on
            // the first day of a year, yesterday is the last day of the previous year.
            sameDay(day, today.apply { add(Calendar.DAY_OF_YEAR, -1) }) -> getString(R.string.yesterday)
            else -> getString(R.string.earlier)
        }
    }

    /**
     * Comparing YEAR as well as DAY_OF_YEAR keeps the same day number in different years apart.
     */
    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private fun parseDate(value: String?): Date? {
        // Shorter strings cannot hold a full date and time, so they yield null rather than an
        // exception.
        if (value == null || value.length < SERVER_DATE_LENGTH) return null
        return runCatching {
            // A value shaped like yyyy-MM-dd HH:mm:ss.SSSZ is cut to yyyy-MM-dd HH:mm:ss, and its
            // space becomes T before it is parsed as UTC. The header, however, is chosen by the
            // device's local day. A new formatter is made on every call, and any parse failure
            // becomes null through runCatching.
            SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(value.take(SERVER_DATE_LENGTH).replace(' ', 'T'))
        }.getOrNull()
    }

    override fun openNonDirectChat(
        roomId: String,
        roomName: String,
        roomType: String,
        userRole: String,
        roomAvatar: String,
        isMute: Boolean,
        socketStatus: String
    ) {
        vm.dispatch(
            NotificationContract.Intent.OpenGroupChat(roomId, roomName, roomType, userRole, roomAvatar, isMute, socketStatus)
        )
    }

    override fun openDirectChat(accountId: String) {
        vm.dispatch(NotificationContract.Intent.OpenDirectChat(accountId))
    }

    /**
     * An ID that is not a number dispatches nothing. The same holds for every handler here that
     * calls toLongOrNull.
     */
    override fun declineFollow(id: String, position: Int) {
        id.toLongOrNull()?.let { vm.dispatch(NotificationContract.Intent.DeclineClick(position, it)) }
    }

    /**
     * The parameters come in the opposite order to declineFollow, although both intents take the
     * position first.
     */
    override fun acceptFollow(position: Int, id: String) {
        id.toLongOrNull()?.let { vm.dispatch(NotificationContract.Intent.ApproveClick(position, it)) }
    }

    override fun openFollow(id: String) {
        vm.dispatch(NotificationContract.Intent.NavigateToFollow(id))
    }

    override fun openProfile(id: String) {
        vm.dispatch(NotificationContract.Intent.NavigateToProfile(id))
    }

    override fun followUser(id: String) {
        id.toLongOrNull()?.let { vm.dispatch(NotificationContract.Intent.Follow(it)) }
    }

    /**
     * Accepting an invite joins the group.
     */
    override fun acceptGroup(position: Int, id: String) {
        id.toLongOrNull()?.let { vm.dispatch(NotificationContract.Intent.Join(position, it, "", null)) }
    }

    override fun openGroup(id: Bundle) {
        vm.dispatch(NotificationContract.Intent.NavigateToGroup(id))
    }

    /**
     * Declining an invite leaves the group the invite made this account a member of.
     */
    override fun declineGroup(id: String, groupId: String, position: Int) {
        // Both IDs must parse. If either one is not a number, the call returns without
        // dispatching.
        val memberId = id.toLongOrNull() ?: return
        val group = groupId.toLongOrNull() ?: return
        vm.dispatch(NotificationContract.Intent.Leave(position, memberId, group))
    }

    override fun declineGroup(memberId: String) {
        memberId.toLongOrNull()?.let { vm.dispatch(NotificationContract.Intent.DeclineGroup(it)) }
    }

    override fun approveGroup(memberId: String) {
        memberId.toLongOrNull()?.let { vm.dispatch(NotificationContract.Intent.ApproveGroup(it)) }
    }

    override fun openBadge(id: String) {
        vm.dispatch(NotificationContract.Intent.OpenBadge(id))
    }

    override fun openNotification(id: String) {
        vm.dispatch(NotificationContract.Intent.NavigateToPostDetails(id))
    }

    private companion object {
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * 19 is the length of yyyy-MM-ddTHH:mm:ss: 10 characters for the date, 1 for T and 8 for
         * the time. Any milliseconds or zone after that are dropped before parsing.
         */
        const val SERVER_DATE_LENGTH = 19
    }
}
