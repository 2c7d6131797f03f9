/*
 * Renders each tag group as a collapsible row with a styled title, a selection hint and a
 * ChipGroup of its tags. Binding maps the group's TagUi items to ChipUi for display. A chip toggle
 * writes the new checked state back into the matching TagUi and reports the tag and its group
 * through chipClick. Tapping the row header toggles the expandable section and swaps the chevron
 * to match.
 */
package app.dranevik.coreui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.R
import app.dranevik.coreui.data.ChipUi
import app.dranevik.coreui.databinding.ItemUserTagsBinding
import app.dranevik.coreui.extentions.addChips
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagUi

/**
 * Shows tag groups as expandable lists of selectable chips
 */
class UserTagsAdapter(
    private val chipColor: Int? = null,
    private val selectedTagTextColor: String? = "",
    private val selectedTagBackgroundColor: String? = "",
    private val chipClick: (TagUi?, TagGroupUi) -> Unit,
) : ListAdapter<TagGroupUi, UserTagsAdapter.ViewHolder>(DIFF) {

    /**
     * Both checks compare with equals, so identity and content are the same test. What counts as a
     * change therefore depends on TagGroupUi's equals.
     */
    private object DIFF : DiffUtil.ItemCallback<TagGroupUi>() {

        override fun areItemsTheSame(oldItem: TagGroupUi, newItem: TagGroupUi): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TagGroupUi, newItem: TagGroupUi): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserTagsBinding =
            ItemUserTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindData(item)
    }

    inner class ViewHolder(val binding: ItemUserTagsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the whole row on each bind, because holders are reused across groups.
         */
        fun bindData(item: TagGroupUi) {
            binding.apply {
                // Assigning the title fresh on each bind keeps asterisks appended below from
                // piling up on a reused holder.
                tvTitle.text = getSpannableText(
                    binding.root.context,
                    item.displayTitle,
                    R.color.tags_title_text,
                    R.dimen._16sp
                )

                // The four branches cover every combination of requiredTag and multiSelect. For
                // example, a required single-select group shows choose_one_required and its title
                // gains a red asterisk at _20sp.
                when {
                    item.requiredTag && item.multiSelect -> {
                        binding.tvSelection.text =
                            binding.root.context.getString(R.string.choose_one_or_more_required)
                        binding.tvTitle.append(
                            getSpannableText(
                                binding.root.context, "*",
                                R.color.error_red_500, R.dimen._20sp
                            )
                        )
                    }

                    item.requiredTag && !item.multiSelect -> {
                        binding.tvSelection.text =
                            binding.root.context.getString(R.string.choose_one_required)
                        binding.tvTitle.append(
                            getSpannableText(
                                binding.root.context, "*",
                                R.color.error_red_500, R.dimen._20sp
                            )
                        )
                    }

                    !item.requiredTag && item.multiSelect -> {
                        binding.tvSelection.text =
                            binding.root.context.getString(R.string.choose_one_or_more)
                    }

                    !item.requiredTag && !item.multiSelect -> {
                        binding.tvSelection.text = binding.root.context.getString(R.string.choose_one)
                    }
                }


                // The id is carried over so the click handler can find the source TagUi again.
                val chips = item.tagItemList.map {
                    ChipUi(
                        id = it.id,
                        text = it.title,
                        isChecked = it.isSelected,
                        usersCount = it.usersCount
                    )
                }



                binding.chipGroup.apply {
                    // A required group keeps at least one chip checked, and a group without
                    // multiSelect allows only one checked chip.
                    isSelectionRequired = item.requiredTag
                    isSingleSelection = !item.multiSelect
                    // User counts are hidden, and the optional selected colours are passed through
                    // unchanged.
                    addChips(
                        isShowUserCount = false,
                        list = chips,
                        selectedColor = chipColor,
                        selectedTextColor = selectedTagTextColor,
                        selectedBackgroundColor = selectedTagBackgroundColor
                    ) { chipUi ->
                        val tagUi = item.tagItemList.find { chipUi.id == it.id }
                        // Mutates the TagUi in place so the group's state reflects the click. The
                        // callback receives null when no tag has the chip's id.
                        if (tagUi != null) tagUi.isSelected = chipUi.isChecked
                        chipClick.invoke(tagUi, item)
                    }
                }



                // The expandable's state is not reset on bind, so the arrow is first synced to
                // whatever state the reused view holds.
                changeArrow()
                binding.container.clickWithDebounce {
                    if (binding.expandable.isExpanded) {
                        binding.expandable.collapse()
                    } else {
                        binding.expandable.expand()
                    }
                    // Re-reads the expandable state after the toggle so the chevron matches.
                    changeArrow()
                }
            }
        }

        /**
         * Colours the whole text and sets its absolute size in pixels resolved from the dimension
         * resource. Appending this result to other text keeps the spans on just this part.
         */
        private fun getSpannableText(
            context: Context,
            text: String,
            colorId: Int,
            textSizeDimen: Int
        ): Spannable {
            val sp = SpannableString(text)
            sp.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        colorId
                    )
                ), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sp.setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(textSizeDimen)),
                0,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return sp
        }

        /**
         * Shows an up chevron while expanded and a down chevron otherwise.
         */
        internal fun changeArrow() {
            binding.apply {
                if (binding.expandable.isExpanded) {
                    binding.ivArrow.setImageResource(R.drawable.ic_chevron_up)
                } else {
                    binding.ivArrow.setImageResource(R.drawable.ic_chevron_down)
                }
            }
        }

    }

}
