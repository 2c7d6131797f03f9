/*
 * Shows reply comments in a RecyclerView, each row with text, author name, formatted date and
 * avatar. The list lives in items, whose observable delegate passes the old and new lists to
 * autoNotify on each assignment. For that reason callers replace the list rather than mutate it.
 * Avatar taps and long presses on the row's stub view go out through the two constructor
 * callbacks.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.ItemReplayCommentsBinding
import app.dranevik.media_center.util.stringToDate
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

class ChannelReplayCommentsAdapter(
    val onCommentProfileClick: (Long) -> Unit,
    private val onReplyCommentLongClick: (position: Int, item: ReplyCommentUi) -> Unit
) : RecyclerView.Adapter<ChannelReplayCommentsAdapter.ViewHolder>(), AutoUpdatableAdapter {

    // Comments with the same creation time are treated as the same item
    var items: List<ReplyCommentUi> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { o, n -> o.createdAt == n.createdAt }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemReplayCommentsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        val binding: ItemReplayCommentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReplyCommentUi) {
            binding.apply {
                tvCommentText.text = item.commentText
                userName.text = item.userName
                // createdAt is nullable; when it is null the safe call sets null, so the date text
                // is empty.
                messageDate.text = item.createdAt?.stringToDate(itemView.context)
                // With an image URL, the default avatar shows while loading and if loading fails;
                // without one, the default avatar is loaded directly.
                if (item.userProfileImage != null) {
                    Glide.with(itemView.context)
                        .load(item.userProfileImage)
                        .error(R.drawable.avatar)
                        .placeholder(R.drawable.avatar)
                        .into(userAvatar)
                } else {
                    Glide.with(itemView.context).load(R.drawable.avatar)
                        .into(userAvatar)
                }
                userAvatar.clickWithDebounce {
                    // accountId must be set for any comment whose avatar can be tapped, since a
                    // null value throws here.
                    onCommentProfileClick(item.accountId!!)
                }
            }
            binding.stub.setOnLongClickListener {
                // position here is the holder's own position property, read when the long press
                // happens rather than when bind ran.
                onReplyCommentLongClick(position, item)
                true
            }
        }
    }

    fun deleteItem(position: Int) {
        // A copy is changed and reassigned because the observable delegate fires only on
        // assignment; removeAt throws for an index outside the list.
        items = items.toMutableList().also { it.removeAt(position) }
        notifyDataSetChanged()
    }

    fun editItem(position: Int, replyCommentUi: ReplyCommentUi) {
        items = items.toMutableList().also { it[position] = replyCommentUi }
        notifyDataSetChanged()
    }

}
