package app.dranevik.chats.ui.fragments.compose_broadcast.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.chats.databinding.ItemBroadcastTagBinding
import app.dranevik.coreui.R
import app.dranevik.coreui.data.ChipUi
import app.dranevik.coreui.extentions.addChips
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagUi

/**
 * Lists tag groups; each group shows its tags as chips and reports chip toggles with the toggled
 * tag (or null if no id matches) and the group at that adapter position.
 */
class BroadCastTagAdapter(
    private val itemClickListener: (TagUi?, TagGroupUi) -> Unit
) : ListAdapter<TagGroupUi, BroadCastTagAdapter.ViewHolder>(DIFF) {


    private object DIFF : DiffUtil.ItemCallback<TagGroupUi>() {
        override fun areItemsTheSame(
            oldItem: TagGroupUi, newItem: TagGroupUi
        ): Boolean {
            // Identity is full equality, so a group whose tags changed counts as a new item and is
            // rebound rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TagGroupUi, newItem: TagGroupUi
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBroadcastTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.binding] to reflect the item at the given
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    /**
     * Class for binding RecyclerView item
     */
    inner class ViewHolder(val binding: ItemBroadcastTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the tag group at [position], showing its tags as chips
         * that report selection changes to the click listener.
         */

        fun bindData(position: Int) {
            // A null group binds nothing and leaves the holder showing its previous contents.
            val groupUi: TagGroupUi = getItem(position) ?: return
            binding.apply {
                val tagList = groupUi.tagItemList
                val chipUiList = tagList.map {
                    ChipUi(
                        text = it.title,
                        id = it.id,
                        isChecked = it.isSelected,
                        usersCount = it.usersCount
                    )
                }
                // A group with no tags hides its title, chips and arrow, so empty groups take no
                // visible space.
                if (chipUiList.isNotEmpty()) {
                    tvTitle.visibility = View.VISIBLE
                    chipGroup.visibility = View.VISIBLE
                    imgArrow.visibility = View.VISIBLE
                } else {
                    tvTitle.visibility = View.GONE
                    chipGroup.visibility = View.GONE
                    imgArrow.visibility = View.GONE
                }
                tvTitle.text = groupUi.displayTitle
                // The arrow is refreshed on every bind because a recycled holder may keep the
                // expanded state of the group it showed before.
                changeArrow()
                // Chips from the previously bound group are removed first; otherwise a recycled
                // holder would add the new chips after the old ones.
                chipGroup.removeAllViews()
                chipGroup.addChips(
                    isShowUserCount = false, list = chipUiList
                ) {
                    val selectedItem = tagList.firstOrNull { tagItem ->
                        tagItem.id == it.id
                    }
                    // This writes into the tag object held by the list, so the selection persists
                    // across rebinds without a new list being submitted.
                    selectedItem?.isSelected = it.isChecked
                    // The group captured in this bind is reported, matching the tags shown as chips.
                    itemClickListener(selectedItem, groupUi)
                }
                // Tapping the header toggles expansion, then the arrow is updated to match the new
                // state.
                container.setOnClickListener {
                    if (expandable.isExpanded) {
                        expandable.collapse()
                    } else {
                        expandable.expand()
                    }
                    changeArrow()
                }
            }

        }

        private fun changeArrow() {
            binding.apply {
                if (expandable.isExpanded) {
                    imgArrow.setImageResource(R.drawable.ic_chevron_up)
                } else {
                    imgArrow.setImageResource(R.drawable.ic_chevron_down)
                }
            }
        }
    }
}
