/*
 * Shows a paged list of user chat suggestions, each of which can be picked, plus an optional
 * loader row at the end. Callers feed pages through setData: a null page appends a placeholder
 * suggestion flagged isLoading, and a real page first drops a trailing placeholder and then
 * appends its items. getItemViewType gives the placeholder the loader layout. Each row reads the
 * shared SelectedChatsAdapter list to draw its check mark and to ignore clicks on users already
 * picked, so changes made there show only after this adapter is notified again, for instance
 * through refresh.
 */
package app.dranevik.chats.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.ChatSelectableItemBinding
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.coreui.databinding.LayoutLoadmoreBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.drawableRes
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import coil.load

class ChatUsersAdapter(
    private val selectedUsersAdapter: SelectedChatsAdapter,
    private val itemClickListener: (UserChatSuggestion) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_LOADER = 2
    }

    /**
     * Backing rows shared by bind and the paging methods; the last entry may be an isLoading
     * placeholder that stands for the loader row.
     */
    var list = ArrayList<UserChatSuggestion>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType comes from getItemViewType, so only placeholders flagged isLoading get the
        // loader layout.
        return if (viewType == VIEW_TYPE_LOADER) LoadMoreViewHolder(
            LayoutLoadmoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) else UserViewHolder(
            ChatSelectableItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows show only their inflated layout and need no binding.
        if (holder is UserViewHolder) {
            holder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].isLoading) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM
    }

    fun resetAdapter() {
        list.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<UserChatSuggestion>?) {
        // Example: with [a, b, loader], setData([c]) removes the loader and gives [a, b, c]; with
        // [a, b], setData(null) gives [a, b, loader]. Only the last row is checked for a loader
        // before real data is appended.
        val tempList = arrayListOf<UserChatSuggestion>()
        if (data != null) {
            // remove existing loadmore
            if (list.size > 0 && list[list.size - 1].isLoading) {
                list.removeLast()
            }
            tempList.addAll(data)
        } else {
            tempList.add(
                UserChatSuggestion(
                    isLoading = true
                )
            )
        }
        list.addAll(tempList)
        notifyDataSetChanged()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Drops the trailing loader row when one is present; a list without one is left unchanged but
     * is still redrawn.
     */
    fun removeLoadMore() {
        // remove loadmore
        if (list.size > 0 && list[(list.size) - 1].isLoading) {
            list.removeLast()
        }
        notifyDataSetChanged()
    }

    inner class UserViewHolder(val binding: ChatSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(list[position]) {
                binding.tvName.text = this.userName
                binding.tvUserHandler.text = this.addMailSymbol()
                // The online dot uses the active color only when socketStatus equals the ACTIVE
                // status value; any other value, null included, gets the inactive color.
                if (socketStatus == UserActiveStatus.ACTIVE.status) {
                    binding.viewIsOnline.setCardBackgroundColor(
                        itemView.context.colorRes(R.color.active)
                    )
                } else {
                    binding.viewIsOnline.setCardBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.inactive)
                    )
                }

                // Selection is looked up with contains on the other adapter's list, so it depends
                // on how UserChatSuggestion defines equality.
                val isUserSelected = selectedUsersAdapter.list.contains(this)
                if (isUserSelected) {
                    binding.imgSelect.setImageDrawable(
                        itemView.context.drawableRes(
                            R.drawable.circle_checked
                        )
                    )
                } else {
                    binding.imgSelect.setImageDrawable(
                        itemView.context.drawableRes(
                            R.drawable.ic_uncheck
                        )
                    )
                }

                // Rows with show set to false are drawn at half opacity, and the click handler
                // below ignores them.
                if (this.show) {
                    binding.root.alpha = 1F
                } else {
                    binding.root.alpha = 0.5F
                }

                binding.imgProfile.load(this.image) {
                    placeholder(R.drawable.avatar)
                    error(R.drawable.avatar)
                }

                // A click reports the user only if the row is shown and not yet selected, so the
                // same user cannot be passed to itemClickListener again from this list while
                // selected.
                binding.root.clickWithDebounce {
                    if (this.show && !selectedUsersAdapter.list.contains(this)) {
                        itemClickListener(this)
                    }
                }
            }
        }
    }

    inner class LoadMoreViewHolder(val binding: LayoutLoadmoreBinding) :
        RecyclerView.ViewHolder(binding.root)
}
