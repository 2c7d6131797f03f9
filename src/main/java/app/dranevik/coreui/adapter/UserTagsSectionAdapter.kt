/*
 * Shows a list of tag sections, each as an expandable card holding its own nested list of tag
 * groups. Binding a row creates a fresh UserTagsAdapter that receives the section's groups and
 * passes chip clicks straight to the constructor's chipClick callback. Sections marked
 * isAlwaysOpen are expanded with the header hidden. Other sections start collapsed and toggle when
 * the row is tapped, and changeArrow sets the title and chevron to match the expanded state.
 */
package app.dranevik.coreui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.ItemUserTagsSectionBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagSection
import app.dranevik.whitelabel.onboarding.model.TagUi

class UserTagsSectionAdapter(
	private val selectedTagTextColor: String? = "",
	private val selectedTagBackgroundColor: String? = "",
	private val chipClick: (userTagUi: TagUi?, userTagGroup: TagGroupUi) -> Unit,
) : ListAdapter<TagSection, UserTagsSectionAdapter.ViewHolder>(DIFF) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemUserTagsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindData(position)
	}

	private object DIFF : DiffUtil.ItemCallback<TagSection>() {
		/**
		 * Identity is full equality, so an edited section counts as a removal plus an insertion
		 * rather than an in-place change.
		 */
		override fun areItemsTheSame(oldItem: TagSection, newItem: TagSection): Boolean = oldItem == newItem

		override fun areContentsTheSame(oldItem: TagSection, newItem: TagSection): Boolean = oldItem == newItem
	}

	inner class ViewHolder(val binding: ItemUserTagsSectionBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bindData(position: Int) {
			getItem(position)?.let { item ->
				binding.apply {
					val adapter = UserTagsAdapter(
						null,
						selectedTagTextColor = selectedTagTextColor,
						selectedTagBackgroundColor = selectedTagBackgroundColor,
						chipClick = { tag, tagGroup ->
							chipClick(tag, tagGroup)
						},
					)
					rv.layoutManager = LinearLayoutManager(root.context)
					rv.adapter = adapter
					// The group order is reversed, so a tagGroupList of [A, B, C] is shown as C,
					// B, A.
					adapter.submitList(item.tagGroupList.reversed())
					changeArrow()
					if (item.isAlwaysOpen) {
						expandable.expand()
						clHeader.visibility = View.GONE
					} else {
						expandable.collapse()
						clHeader.visibility = View.VISIBLE
					}

					// A tap does nothing for always-open sections. Otherwise changeArrow runs
					// after the toggle, so the label and chevron reflect the new expanded state.
					root.clickWithDebounce {
					if (!item.isAlwaysOpen) {
						if (expandable.isExpanded) {
							expandable.collapse()
						} else {
							expandable.expand()
						}
						changeArrow()
					}
				}
				}
			}
		}

		private fun changeArrow() {
			binding.apply {
				if (expandable.isExpanded) {
					tvTitle.text = root.context.getString(R.string.hide_more_interests)
					ivArrow.setImageResource(R.drawable.ic_chevron_up)
				} else {
					tvTitle.text = root.context.getString(R.string.add_more_interests)
					ivArrow.setImageResource(R.drawable.ic_chevron_down)
				}
			}
		}
	}
}
