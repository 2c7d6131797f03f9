/*
 * A ListAdapter of filter rows matched by filterId; every bind checks defaultFilterName and
 * installs a new nested horizontal adapter. Hashtag rows use HashTagAdapter and send chip taps to
 * loadHashTagResult; channel rows use DashBoardChannelAdapter, whose card, link and lock taps
 * reach seeAllListener, onClickCompanyShop and onClickLockedContent, while see-all calls
 * loadAfterFilters.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.media_center.MediaFilterLayoutType
import app.dranevik.media_center.databinding.ItemChipsBinding
import app.dranevik.media_center.databinding.ItemMediaCenterFilterBinding
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter

/**
 * One row per media dashboard filter: its heading and a horizontal list of its channels (in the
 * filter's card layout) or, for a preset hashtag filter, of its hashtags.
 */
class MediaDashboardFilterAdapter(
    private val seeAllListener: (String) -> Unit,
    private val onClickCompanyShop: (DashBoardChannelUi) -> Unit,
    private val loadAfterFilters: (String, String) -> Unit,
    private val loadHashTagResult: (String) -> Unit,
    private val onClickLockedContent: (TargetingJsonUi) -> Unit,
) : ListAdapter<MediaDashboardFilter, MediaDashboardFilterAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMediaCenterFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemMediaCenterFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: MediaDashboardFilter) = binding.apply {
            tvHeaderTitle.text = filter.sectionName
            // Set again on each bind, since a recycled holder may have shown another filter.
            rvMediaDashboard.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            // An exact, case-sensitive string match against "Preset Hashtags"; any other name,
            // null included, takes the channel branch.
            if (filter.defaultFilterName == MediaFilterLayoutType.PRESET_HASHTAGS.layoutType) {
                val tags = filter.hashtags.orEmpty()
                // Hashtag rows hide see-all and the shimmer; a null hashtag list shows as an empty
                // row.
                tvSeeAll.isVisible = false
                shimmerChannelContainer.isVisible = false
                rvMediaDashboard.adapter = HashTagAdapter(tags)
            } else {
                val channels = filter.channels.orEmpty()
                // See-all shows only with at least one channel; null channels count as none.
                tvSeeAll.isVisible = channels.isNotEmpty()
                tvSeeAll.setOnClickListener {
                    // A missing tempFilterId or sectionName is sent as an empty string, never
                    // null.
                    loadAfterFilters(filter.tempFilterId.orEmpty(), filter.sectionName.orEmpty())
                }
                shimmerChannelContainer.isVisible = false
                // The layout is selectLayout when it is non-blank, else filter.layout; for example
                // selectLayout " " with layout "medium 1:1" yields "medium 1:1". A card tap passes
                // its channelId to seeAllListener, and the channel list is assigned after
                // construction.
                rvMediaDashboard.adapter = DashBoardChannelAdapter(
                    itemClickListener = { seeAllListener(it.channelId) },
                    channelLinkClick = onClickCompanyShop,
                    channelLockClick = onClickLockedContent,
                    selectLayout = filter.filterSetting?.selectLayout?.takeIf { it.isNotBlank() } ?: filter.layout
                ).also { it.dashBoardChannelUi = channels }
            }
        }
    }

    /**
     * Inner so chip taps reach the outer loadHashTagResult; its list is fixed at construction and
     * never diffed, so new tags always come with a new adapter.
     */
    private inner class HashTagAdapter(private val tags: List<String>) : RecyclerView.Adapter<HashTagAdapter.TagHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagHolder(ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            val tag = tags[position]
            holder.binding.chip.text = tag
            holder.binding.chip.setOnClickListener { loadHashTagResult(tag) }
        }

        override fun getItemCount() = tags.size

        inner class TagHolder(val binding: ItemChipsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private object DIFF : DiffUtil.ItemCallback<MediaDashboardFilter>() {
        override fun areItemsTheSame(oldItem: MediaDashboardFilter, newItem: MediaDashboardFilter) =
            oldItem.filterId == newItem.filterId

        override fun areContentsTheSame(oldItem: MediaDashboardFilter, newItem: MediaDashboardFilter) = oldItem == newItem
    }
}
