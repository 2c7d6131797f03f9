/*
 * Shows a row of highlight tiles from a list of HighlightsInfoDto. A tile titled "Add" gets a
 * fixed add icon and a dark background, and every other tile shows its own icon. Click listeners
 * are attached once per holder in onCreateViewHolder and look the item up in currentList when they
 * fire, so they pass the item the row holds at click time rather than one captured at bind time.
 * onBindViewHolder only sets the look. Both DIFF checks use full equality, so an edited highlight
 * is handled as a removal plus an insertion rather than an in-place change.
 */
package app.dranevik.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.px
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemHighlightBinding
import coil.load
import coil.transform.CircleCropTransformation

/**
 * Both callbacks receive the item at the holder's adapter position at the moment the click fires;
 * a row that is leaving the list (no position) ignores the click.
 */
class HighlightsAdapter(
    private val click: (HighlightsInfoDto) -> Unit,
    private val longClick: (HighlightsInfoDto) -> Unit,
) : ListAdapter<HighlightsInfoDto, HighlightsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FlowMenuProfileItemHighlightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        val holder = ViewHolder(binding)
        val adapter = this
        with(holder) {
            binding.container.clickWithDebounce {
                adapter.currentList.getOrNull(bindingAdapterPosition)?.let(click)
            }
            binding.container.setOnLongClickListener {
                // Returning false here, and for non-custom highlights below, leaves the long press
                // unconsumed; a null isCustom counts as not custom.
                val model = adapter.currentList.getOrNull(bindingAdapterPosition) ?: return@setOnLongClickListener false
                // Only custom highlights can be long-pressed
                if (model.highlights.isCustom == true) longClick(model)
                model.highlights.isCustom == true
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        with(holder.binding) {
            // The comparison is exact and case-sensitive, so only a title of exactly "Add" picks
            // the add tile.
            if (item.highlights.title == "Add") {
                imageHighlight.load(R.drawable.ic_add_highlight_tag)
                // These padding and size values are plain pixels, while the normal icon size below
                // goes through 32.px.
                imageHighlight.setPadding(25, 25, 25, 25)
                imageHighlight.layoutParams.width = 100
                imageHighlight.layoutParams.height = 100
                highlightName.text = item.highlights.title
                imageHighlight.isVisible = true
                imageSvg.isVisible = false
                itemHighlight.setBackgroundResource(R.drawable.flow_menu_profile_highlight_background_black)
            } else {
                // Icons whose URL ends in .svg go to the separate imageSvg view without cropping,
                // and all others are loaded into imageHighlight and cropped to a circle. Each
                // branch, including the add tile, sets both visibilities, so a recycled holder
                // never shows two icons at once.
                if (item.highlights.icon.endsWith(".svg")) {
                    imageSvg.isVisible = true
                    imageHighlight.isVisible = false
                    imageSvg.load(item.highlights.icon)
                } else {
                    imageHighlight.isVisible = true
                    imageSvg.isVisible = false
                    imageHighlight.load(item.highlights.icon) {
                        transformations(CircleCropTransformation())
                    }
                }
                highlightName.text = item.highlights.title
                // The background, padding and icon size (the layout's 32dp) are set in both
                // branches so a holder recycled from the add tile keeps none of its look.
                imageHighlight.setPadding(0, 0, 0, 0)
                imageHighlight.layoutParams.width = 32.px
                imageHighlight.layoutParams.height = 32.px
                itemHighlight.setBackgroundResource(R.drawable.flow_menu_profile_highlight_background)
            }
        }
    }


    private object DIFF : DiffUtil.ItemCallback<HighlightsInfoDto>() {
        override fun areItemsTheSame(
            oldItem: HighlightsInfoDto,
            newItem: HighlightsInfoDto
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HighlightsInfoDto,
            newItem: HighlightsInfoDto
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: FlowMenuProfileItemHighlightBinding) :
        RecyclerView.ViewHolder(binding.root)
}
