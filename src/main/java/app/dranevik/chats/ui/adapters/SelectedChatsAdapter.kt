/*
 * Holds the users picked so far and shows each one as a row with name, avatar and a delete button.
 * setData appends a user and removeDate removes the first equal entry, and each call redraws the
 * whole list. ChatUsersAdapter reads this same list to mark selected users and block repeat picks.
 */
package app.dranevik.chats.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.ChatsSelectedItemBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import coil.load

class SelectedChatsAdapter(
    private val itemClickListener: (UserChatSuggestion) -> Unit
) : RecyclerView.Adapter<SelectedChatsAdapter.UserViewHolder>() {
    /**
     * Order follows the order of setData calls; this adapter does not check for duplicates itself.
     */
    var list = ArrayList<UserChatSuggestion>()
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            ChatsSelectedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setData(data: UserChatSuggestion) {
        list.add(data)
        notifyDataSetChanged()
    }

    fun removeDate(data: UserChatSuggestion) {
        list.remove(data)
        notifyDataSetChanged()
    }

    inner class UserViewHolder(val binding: ChatsSelectedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(list[position]) {
                binding.tvName.text = this.userName
                binding.imgProfile.load(this.image) {
                    placeholder(R.drawable.avatar)
                    error(R.drawable.avatar)
                }

                // The delete button only passes the user to itemClickListener; this adapter drops
                // the row only when removeDate is called.
                binding.deleteBtn.clickWithDebounce {
                    itemClickListener(this)
                }
            }
        }
    }
}
