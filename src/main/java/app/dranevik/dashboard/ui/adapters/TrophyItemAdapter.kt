/*
 * Renders one category's badges as image tiles with a title, loading each image through Glide.
 * Achieved badges are drawn fully opaque and the rest at half opacity. Taps are debounced and
 * reported to the TrophyItemListener given by the owner, with the holder's position and the badge.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.ItemTrophyBinding
import app.dranevik.feature.gamification.model.Badge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class TrophyItemAdapter(internal val onClickListener: TrophyItemListener): ListAdapter<Badge, TrophyItemAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTrophyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Badges are matched by full equality, so any changed field makes DiffUtil remove and insert
     * the tile instead of rebinding it in place.
     */
    private object DIFF: DiffUtil.ItemCallback<Badge>() {
        override fun areItemsTheSame(oldItem: Badge, newItem: Badge): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Badge, newItem: Badge): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ItemTrophyBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item: Badge) {
            binding.also {
                // Crops the image to fill the view, then rounds its corners with a 16 pixel
                // radius; the placeholder shows until loading finishes.
                val options: RequestOptions = RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(16))

                Glide.with(it.root.context)
                    .load(item.badgeImage)
                    .apply(options)
                    .placeholder(R.drawable.sample_tropy)
                    .into(it.trophyImage)

                it.trophyName.text = item.title

                // Both branches set alpha because a recycled holder keeps the value from the badge
                // it showed before.
                if (item.isAchieved){
                    it.trophyImage.alpha = 1f
                } else {
                    it.trophyImage.alpha = 0.5f
                }

                it.container.clickWithDebounce {
                    // position is read when the tap fires, so it reflects where the holder sits at
                    // that moment, not where it was at bind time.
                    onClickListener.openTrophyItem(position, item)
                }
            }
        }
    }

    fun interface TrophyItemListener {
        fun openTrophyItem(pos: Int, badge: Badge)
    }
}
