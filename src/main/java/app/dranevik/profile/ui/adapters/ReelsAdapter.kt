/*
 * Lays out reel tiles from a list of MediaModel. Each tile is sized from the screen width reported
 * for the given fragment and filled with one of three bundled sample images picked by position.
 * The image depends on the position, not on the item's content. DIFF matches items by full
 * equality.
 */
package app.dranevik.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.getScreenSize
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.MediaModel
import app.dranevik.profile.databinding.FlowMenuProfileItemReelBinding

class ReelsAdapter(private var fragment: Fragment) :
    ListAdapter<MediaModel, ReelsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FlowMenuProfileItemReelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position) ?: return

        with(holder.binding) {
            // Each tile is a third of the screen width wide and two thirds of it tall, a 1:2
            // ratio; for a 1080 px width that gives 360 by 720.
            container.layoutParams.width = fragment.getScreenSize().width / 3
            container.layoutParams.height = fragment.getScreenSize().width * 2 / 3
            // Sample reel images cycle by position
            when (position % 3) {
                1 -> {
                    reelImage.setImageResource(R.drawable.flow_menu_profile_sample_reel_3)
                }
                2 -> {
                    reelImage.setImageResource(R.drawable.flow_menu_profile_sample_reel_item_2)
                }
                else -> {
                    reelImage.setImageResource(R.drawable.flow_menu_profile_sample_reel_item)
                }
            }
        }
    }

    private object DIFF : DiffUtil.ItemCallback<MediaModel>() {
        override fun areItemsTheSame(
            oldItem: MediaModel,
            newItem: MediaModel,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MediaModel,
            newItem: MediaModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: FlowMenuProfileItemReelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
