/*
 * Shows badges in a RecyclerView, each as an image and a title, and turns one fixed position into
 * a "view more" tile. DIFF tells ListAdapter which badges are the same and whether their shown
 * fields changed, so a submitted list redraws only rows that differ. getItemViewType picks the
 * holder kind from the position alone. onCreateViewHolder inflates the same badge layout for both
 * kinds, and onBindViewHolder sends each row to the matching bind. Taps go out through onClick
 * with the badge, or through onLoadMore with no argument.
 */
package app.dranevik.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getString
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemBadgeBinding
import coil.load

class BadgesAdapter(
    private val onClick: (Badge) -> Unit,
    private val onLoadMore: () -> Unit
) : ListAdapter<Badge, RecyclerView.ViewHolder>(DIFF) {

    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder match on.
     */
    private companion object {
        const val BADGE_ITEM = 0
        const val LOAD_MORE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FlowMenuProfileItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Both holder kinds wrap the same inflated layout and differ only in how they bind; any
        // other view type throws.
        return when (viewType) {
            BADGE_ITEM -> {
                BadgeViewHolder(binding)
            }
            LOAD_MORE -> {
                LoadMoreHolder(binding)
            }
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position) ?: return

        // The type comes from the position, so with 9 badges, indices 0–6 and 8 bind as badges and
        // index 7 binds as the load-more tile, whose bind takes no badge data.
        when (getItemViewType(position)) {
            BADGE_ITEM -> (holder as BadgeViewHolder).bind(getItem(position))
            LOAD_MORE -> (holder as LoadMoreHolder).bind()
        }
    }

    // The eighth slot always shows the "view more" tile instead of a badge.
    override fun getItemViewType(position: Int): Int {
        return if (position == 7) {
            LOAD_MORE
        } else {
            BADGE_ITEM
        }
    }

    inner class BadgeViewHolder(val binding: FlowMenuProfileItemBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Badge) {
            with(binding) {

                // Coil loads the badge image, and the sample badge drawable is shown if loading
                // fails.
                highlightImage.load(item.badgeImage) {
                    error(R.drawable.flow_menu_profile_sample_badge)
                }

                highlightName.text = item.title

                // The listener is set again on every bind, so a recycled view reports the badge it
                // currently shows.
                container.clickWithDebounce {
                    onClick.invoke(item)
                }
                // Both branches set alpha because a recycled view keeps its last value; badges not
                // yet achieved draw at half opacity.
                if (item.isAchieved) {
                    highlightImage.alpha = 1.0f
                } else {
                    highlightImage.alpha = 0.5f
                }
            }
        }
    }

/**
 * Binds fixed content: the view-more drawable fitted inside the image and a localized label, with
 * taps going to onLoadMore.
 */
inner class LoadMoreHolder(val binding: FlowMenuProfileItemBadgeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        with(binding) {
            container.clickWithDebounce {
                onLoadMore.invoke()
            }
            highlightImage.load(R.drawable.view_more)

            highlightImage.scaleType = ImageView.ScaleType.FIT_CENTER
            highlightName.text = getString(R.string.flow_menu_profile_view_more)
        }
    }
}

private object DIFF : DiffUtil.ItemCallback<Badge>() {
    /**
     * Identity is badgeId, so a badge whose title or image changes is updated in place rather than
     * removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: Badge, newItem: Badge) =
        oldItem.badgeId == newItem.badgeId

    /**
     * isAchieved is compared too, so a change to it alone rebinds and refreshes the alpha.
     */
    override fun areContentsTheSame(oldItem: Badge, newItem: Badge) =
        oldItem.badgeImage == newItem.badgeImage && oldItem.title == newItem.title &&
            oldItem.isAchieved == newItem.isAchieved
}
}
