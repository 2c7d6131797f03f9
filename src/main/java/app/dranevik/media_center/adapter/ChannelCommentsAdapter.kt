/*
 * Binds a list of comments, each row showing the avatar, text, date, a reply-count link and a
 * nested reply list backed by a ChannelReplayCommentsAdapter. Rows forward avatar taps,
 * reply-button taps and long presses to the constructor callbacks, and each nested adapter gets
 * the profile and reply-long-press callbacks. The items list and replayPosition are shared between
 * bind and the mutation methods. The reply edit and delete methods set replayPosition to the
 * changed comment's index and call notifyItemChanged, so that row's next bind rebuilds its replies
 * already open.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.ItemCommentBinding
import app.dranevik.media_center.util.stringToDate
import com.bumptech.glide.Glide
import timber.log.Timber

class ChannelCommentsAdapter(
    private val replayClickListener: (isBtn: Boolean, commentOptionUi: ViewCommentUi) -> Unit,
    private val onCommentProfileClick: (accountId: Long) -> Unit,
    private val onCommentLongClick: (position: Int, commentOptionUi: ViewCommentUi) -> Unit,
    private val onReplyCommentLongClick: (position: Int, replyCommentOptionUi: ReplyCommentUi) -> Unit,
) :
    RecyclerView.Adapter<ChannelCommentsAdapter.ViewHolder>() {

    /**
     * Holds whichever nested adapter a bind or link tap created most recently. It must have been
     * assigned before deleteReplyComment or editReplyComment reach a matching reply, because
     * reading an unassigned lateinit throws.
     */
    lateinit var channelReplayCommentsAdapter: ChannelReplayCommentsAdapter
    /**
     * Positions passed to deleteItem and editItem index straight into this list, so they must
     * match adapter positions.
     */
    var items = ArrayList<ViewCommentUi>()

    // Position of the comment whose replies are opened on its next bind, -1 if none
    var replayPosition: Int = -1

    inner class ViewHolder(val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads items[position] once, so every click lambda set up below captures this item
         * object, not whatever sits at the position later.
         */
        fun bind(position: Int) = with(binding) {
            val item = items[position]
            binding.tvCommentText.setMentionEnabled(true)
            binding.tvCommentText.text = item.commentText
            binding.userName.text = item.userName
            binding.messageDate.text = item.createdAt?.let {
                it.stringToDate(
                    itemView.context,
                )
            }
            val replayCommentsCount = item.replayComments?.size ?: 0
            // Caches the reply count on the item; a null replies list counts as zero, so the link
            // is hidden.
            item.replyCommentsCount = replayCommentsCount

            Glide.with(itemView.context)
                .load(item.userProfileImage)
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(binding.userAvatar)

            binding.userAvatar.clickWithDebounce {
                // The !! throws at tap time if the comment has no accountId.
                onCommentProfileClick.invoke(item.accountId!!)
            }

            binding.stub.setOnLongClickListener {
                // Passes the adapter position current at click time.
                val currentPosition = adapterPosition
                // NO_POSITION occurs while the holder is being removed; the long press is still
                // consumed because the lambda returns true.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onCommentLongClick.invoke(currentPosition, item)
                }
                true
            }

            Timber.tag("ChannelCommentsAdapter")
                .i("${item.replyCommentsCount} $replayPosition  $position")
            // With 3 replies, for example, the link text comes from replay_comment_count with "3"
            // and the link is shown.
            if (item.replyCommentsCount != 0) {
                Timber.tag("ChannelCommentsAdapter1")
                binding.tvRepliesCount.text =
                    itemView.context.resources
                        .getString(
                            R.string.replay_comment_count,
                            (item.replyCommentsCount).toString(),
                        )
                binding.llViewReplayComments.isVisible = true
            } else {
                Timber.tag("ChannelCommentsAdapter2")
                binding.llViewReplayComments.isGone = true
            }

            binding.tvReplay.clickWithDebounce {
                replayClickListener.invoke(true, item)
            }

            // Opening takes priority over the other branches. replayPosition is reset so that only
            // this one bind opens the replies. The nested adapter is given the comment's own
            // replies list, so the identity checks in the reply methods match it.
            if (replayPosition == position) {
                Timber.tag("ChannelCommentsAdapter3")
                replayPosition = -1
                binding.llViewReplayComments.isGone = true
                channelReplayCommentsAdapter = ChannelReplayCommentsAdapter(
                    onCommentProfileClick,
                    onReplyCommentLongClick
                )
                binding.rvReplayComments.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                binding.rvReplayComments.adapter = channelReplayCommentsAdapter
                // Throws if this comment's replies list is null.
                channelReplayCommentsAdapter.items = item.replayComments!!
            } else if (item.replyCommentsCount == 0) {
                replayPosition = -1
                binding.llViewReplayComments.isGone = true
                channelReplayCommentsAdapter =
                    ChannelReplayCommentsAdapter(onCommentProfileClick, onReplyCommentLongClick)
                binding.rvReplayComments.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                binding.rvReplayComments.adapter = channelReplayCommentsAdapter
            } else {
                // A collapsed comment detaches any nested list, so a recycled holder does not show
                // replies from a previous comment.
                binding.rvReplayComments.adapter = null
            }

            // Opens the replies the same way as the replayPosition branch, but directly on tap,
            // without rebinding the row.
            binding.llViewReplayComments.clickWithDebounce {
                Timber.tag("ChannelCommentsAdapter4")
                binding.llViewReplayComments.isGone = true
                channelReplayCommentsAdapter =
                    ChannelReplayCommentsAdapter(onCommentProfileClick, onReplyCommentLongClick)
                binding.rvReplayComments.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                binding.rvReplayComments.adapter = channelReplayCommentsAdapter
                channelReplayCommentsAdapter.items = item.replayComments!!
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addData(list: MutableList<ViewCommentUi>?) {
        // Only a non-null empty list is skipped. A null list adds nothing but still triggers a
        // full redraw.
        if (!(list != null && list.size == 0)) {
            list?.let { items.addAll(it) }
            notifyDataSetChanged()
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    fun deleteItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Clears the open-replies flag, so no other comment opens its replies on its next bind.
        replayPosition = -1
    }

    /**
     * Replaces the comment in place by signalling a removal followed by an insertion at the same
     * index.
     */
    fun editItem(position: Int, commentOptionUi: ViewCommentUi) {
        items.removeAt(position)
        notifyItemRemoved(position)
        items.add(position, commentOptionUi)
        notifyItemInserted(position)
    }

    fun deleteReplyComment(replyCommentOptionUi: ReplyCommentUi) {
        // Matches replies by replyTo equality and removes only the first match. The return right
        // after the removal stops the iteration over the list it just changed.
        items.forEachIndexed { index, viewCommentUi ->
            viewCommentUi.replayComments?.forEachIndexed { replyIndex, replyCommentUi ->
                if (replyCommentUi.replyTo == replyCommentOptionUi.replyTo) {
                    items[index].replayComments?.removeAt(replyIndex)
                    // channelReplayCommentsAdapter is whichever replies adapter was created last,
                    // so it is notified only when it holds this comment's replies list.
                    if (channelReplayCommentsAdapter.items === items[index].replayComments) {
                        channelReplayCommentsAdapter.notifyItemRemoved(replyIndex)
                    }
                    // Rebinds the parent row, and setting replayPosition to its index makes that
                    // bind reopen the replies instead of collapsing them.
                    notifyItemChanged(index)
                    replayPosition = index
                    return
                }
            }
        }
    }

    /**
     * Uses the same replyTo matching as deleteReplyComment and swaps in the new reply at the same
     * index.
     */
    fun editReplyComment(replyCommentOptionUi: ReplyCommentUi) {
        if (items.size != 0) {
            items.forEachIndexed { index, viewCommentUi ->
                viewCommentUi.replayComments?.forEachIndexed { replyIndex, replyCommentUi ->
                    if (replyCommentUi.replyTo == replyCommentOptionUi.replyTo) {
                        items[index].replayComments?.removeAt(replyIndex)
                        items[index].replayComments?.add(replyIndex, replyCommentOptionUi)
                        // Only the most recently created nested adapter can be notified, and only
                        // when it holds this exact list.
                        if (channelReplayCommentsAdapter.items === items[index].replayComments) {
                            channelReplayCommentsAdapter.notifyItemChanged(replyIndex)
                        }
                        notifyItemChanged(index)
                        replayPosition = index
                        return
                    }
                }
            }
        }
    }

    /**
     * Empties the list and redraws every row; replayPosition keeps whatever value it had.
     */
    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }
}
