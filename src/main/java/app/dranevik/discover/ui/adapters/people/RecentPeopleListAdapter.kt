/*
 * Shows a paged list of recent people rows with a profile tap and a clear button. The clear button
 * reports the item id, and a profile tap reports the id and account id, each with the row's
 * current adapter position. The caller can then remove or open the right entry. DIFF matches rows
 * by id as the other people list does.
 */
package app.dranevik.discover.ui.adapters.people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemSearchResultPersonBinding
import app.dranevik.feature.discover.model.Records
import coil.load
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * removeClick gets the record id and position; profileClick gets the record id, account id and
 * position.
 */
class RecentPeopleListAdapter (private val removeClick:(String,Int) -> Unit,private val profileClick: (String,Long,Int) -> Unit):
    PagingDataAdapter<Records, RecentPeopleListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemSearchResultPersonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchResultPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is an unloaded placeholder; the row is not bound.
        val item = getItem(position) ?: return

        holder.binding.apply {
            personName.text = item.userName
            personUsername.text = "@${item.handle}"
            // The online dot is hidden on every row in this list, whatever the item says.
            imgIsOnline.visibility = View.GONE
            item.verifiedAccountUrl?.let {
                imgVerified.loadImage(it, R.drawable.ic_verified)
            }
            imgVerified.visibility = if (item.verifiedAccount) View.VISIBLE else View.GONE
            imgUserAvater.load(item.profileImageUrl) {
                placeholder(R.drawable.avatar)
                error(R.drawable.avatar)
            }
            container.clickWithDebounce() {
                // The position is read at click time so it stays current after inserts or removals.
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    profileClick.invoke(item.id,item.accountId,currentPosition)
                }
            }
            clear.clickWithDebounce() {
                // The position is read at click time here as well, so the clear button reports the
                // row's position after any earlier removals.
                val currentPosition = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to an adapter position, so the
                // click is dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeClick.invoke(item.id,currentPosition)
                }
            }
        }

    }

    private object DIFF : DiffUtil.ItemCallback<Records>() {
        /**
         * Identity by id lets the list move or update a row in place rather than rebuild it.
         */
        override fun areItemsTheSame(oldItem: Records, newItem: Records) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Records, newItem: Records) = oldItem == newItem
    }
}
