/*
 * Shows a fixed list of menu features in a RecyclerView with two row layouts. The layout is picked
 * from each item's active string, and binding casts the holder back by the same view type number.
 * Both holders show a title and icon and pass the item to the shared onClick; only the second
 * shows the subtitle.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.databinding.FeatureDashboardAboutUsBinding
import app.dranevik.dashboard.databinding.FeatureDashboardGroupItemBinding
import app.dranevik.whitelabel.onboarding.model.MenuFeature

import coil.load

class DashboardAdapter(
    private val list: List<MenuFeature>,
    private val onClick: (MenuFeature) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the exact string "Icon" gives type 0, the group row. Any other value, such as "icon" in
     * lower case, gives type 1, the about-us row, since the match is case-sensitive.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].active) {
            "Icon" -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            val binding = FeatureDashboardGroupItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TextMenuViewHolder(binding)
        } else {
            val binding = FeatureDashboardAboutUsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ImageMenuViewHolder(binding)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because onCreateViewHolder creates TextMenuViewHolder for type 0 and
        // ImageMenuViewHolder otherwise. Changing one mapping without the other throws
        // ClassCastException.
        if (holder.itemViewType == 0) {
            holder as TextMenuViewHolder
            holder.initViews(list[position])
        } else {
            holder as ImageMenuViewHolder
            holder.initViews(list[position])
        }
    }

    override fun getItemCount() = list.size

    inner class TextMenuViewHolder(private val binding: FeatureDashboardGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initViews(item: MenuFeature) {
            binding.tvGroup.text = item.title
            binding.imgGroup.load(item.icon)
            // The click handler is set again on every bind, so a recycled row reports the item it
            // now shows.
            binding.container.clickWithDebounce { onClick(item) }
        }

    }

    inner class ImageMenuViewHolder(private val binding: FeatureDashboardAboutUsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initViews(item: MenuFeature) {
            binding.tvAboutUsHeadline.text = item.title
            binding.shivAboutUs.load(item.icon)
            binding.tvAboutUsDesc.text = item.subtitle
            binding.container.clickWithDebounce { onClick(item) }
        }

    }


}
