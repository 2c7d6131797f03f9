/*
 * Binds one row of the notification list and wires its clicks to a NotificationListener. A header
 * row only gets its text, and any other item must be NonHeaderData or the cast throws. For a
 * notification, flags computed from its status fields decide which of approve, decline and follow
 * are shown and which click handlers are attached. Every bind replaces the previous row's
 * listeners.
 */
package app.dranevik.notification.adapter

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.feature.chat.model.RoomType
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.notificationcenter.doamin.model.NotificationActivity
import app.dranevik.notification.R
import app.dranevik.notification.itemdecoration.NonHeaderData
import app.dranevik.notification.itemdecoration.NotificationHeader
import app.dranevik.notification.itemdecoration.NotificationItemData
import app.dranevik.notification.notificationlistner.NotificationListener
import coil.load
import coil.transform.CircleCropTransformation

/**
 * One row of the notification list: a section header or a notification with its actions.
 */
class CalendarItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindItem(item: NotificationItemData, clickListener: NotificationListener, position: Int) {
        if (item is NotificationHeader) {
            itemView.findViewById<TextView>(R.id.tv_header).text = item.header
            return
        }
        val eventData = item as NonHeaderData
        val termTextView = itemView.findViewById<TextView>(R.id.tv_term)
        val postTimeTextView = itemView.findViewById<TextView>(R.id.tv_post_time)
        val profileImageView = itemView.findViewById<ImageView>(R.id.img_profile)
        val approveBtn = itemView.findViewById<TextView>(R.id.btn_approve)
        val declineBtn = itemView.findViewById<TextView>(R.id.btn_decline)
        val followBtn = itemView.findViewById<TextView>(R.id.btn_follow)

        // Rows are recycled, so everything a click may have hidden is shown again first.
        termTextView.visibility = View.VISIBLE
        postTimeTextView.visibility = View.VISIBLE
        profileImageView.visibility = View.VISIBLE
        termTextView.text = eventData.title
        // A missing time leaves the text empty; otherwise DateUtils renders the millisecond value
        // relative to now.
        postTimeTextView.text = eventData.time?.let { DateUtils.getRelativeTimeSpanString(it.time) } ?: ""
        profileImageView.load(eventData.image) { transformations(CircleCropTransformation()) }

        // Example: followId f1 with status pending is a follow request, but status accepted is
        // not. In that case approve and decline show only if memberId is set with memberStatus
        // invited. The comparisons are case-sensitive.
        val isFollowRequest = eventData.followId.isNotBlank() && eventData.status == PENDING
        val isGroupInvite = eventData.memberId.isNotBlank() && eventData.memberStatus == INVITED
        approveBtn.visibility = if (isFollowRequest || isGroupInvite) View.VISIBLE else View.GONE
        declineBtn.visibility = approveBtn.visibility
        // Decided apart from the approve pair, so a row can show all three buttons.
        followBtn.visibility =
            if (eventData.followerId.isNotBlank() && !eventData.isFollowing) View.VISIBLE else View.GONE

        itemView.setOnClickListener {
            // userActivity picks the destination. Any other value opens the post when postId is
            // set, else the profile when accountId is set, else does nothing.
            when (eventData.userActivity) {
                NotificationActivity.CHAT_SEND_MESSAGE.activity ->
                    if (eventData.roomType == RoomType.INDIVIDUAL.type) {
                        clickListener.openDirectChat(eventData.accountId)
                    } else {
                        clickListener.openNonDirectChat(
                            eventData.roomId, eventData.roomName, eventData.roomType, eventData.userRole,
                            eventData.roomAvatar, eventData.isMute, eventData.socketStatus
                        )
                    }

                // The follow-request flag from bind time decides between the request screen and
                // the profile.
                NotificationActivity.USER_FOLLOW.activity ->
                    if (isFollowRequest) clickListener.openFollow(eventData.followId)
                    else clickListener.openProfile(eventData.accountId)

                NotificationActivity.GROUP_INVITE.activity,
                NotificationActivity.GROUP_ADD_MEMBER.activity -> eventData.groupId.toLongOrNull()?.let {
                    clickListener.openGroup(
                        bundleOf(
                            "bundle" to GroupBundle(
                                groupId = it,
                                memberId = eventData.memberId,
                                memberStatus = eventData.memberStatus
                            )
                        )
                    )
                }

                BADGE_COMPLETED -> clickListener.openBadge(eventData.postId)

                else -> if (eventData.postId.isNotBlank()) {
                    clickListener.openNotification(eventData.postId)
                } else if (eventData.accountId.isNotBlank()) {
                    clickListener.openProfile(eventData.accountId)
                }
            }
        }
        // The avatar opens the profile only when accountId is set, whatever the row type.
        profileImageView.setOnClickListener {
            if (eventData.accountId.isNotBlank()) clickListener.openProfile(eventData.accountId)
        }
        approveBtn.setOnClickListener {
            // Both buttons hide before acceptFollow is called; position is the value passed to
            // bindItem, not read again at click time.
            if (isFollowRequest) {
                approveBtn.visibility = View.GONE
                declineBtn.visibility = View.GONE
                clickListener.acceptFollow(position, eventData.followId)
            } else {
                CalendarItemHolderBindItemClosure7x1(
                    declineBtn, approveBtn, eventData, termTextView, clickListener, position
                ).invoke(it)
            }
        }
        // The decline handler is picked once, at bind time, by the same follow-request flag.
        declineBtn.setOnClickListener(
            if (isFollowRequest) {
                CalendarItemHolderBindItemClosure6x1(
                    clickListener, eventData, position, declineBtn, approveBtn,
                    postTimeTextView, profileImageView, termTextView
                )
            } else {
                CalendarItemHolderBindItemClosure8x1(
                    declineBtn, approveBtn, postTimeTextView, profileImageView, termTextView,
                    clickListener, eventData, position
                )
            }
        )
        followBtn.setOnClickListener(CalendarItemHolderBindItemClosure9x1(clickListener, eventData, followBtn, this))
    }

    /**
     * Values compared against status, memberStatus and userActivity.
     */
    private companion object {
        const val PENDING = "pending"
        const val INVITED = "invited"
        const val BADGE_COMPLETED = "badge_completed"
    }
}
