/*
 * Renders the discover screen's group sections, picking a row layout for each section from its
 * filter name and layout string. getItemViewType maps each DiscoverGroupFilterSettings to a view
 * type, onCreateViewHolder inflates the matching binding, and each holder's bind builds a fresh
 * nested adapter for the section's hashtags or records. The constructor callbacks are handed down
 * to those nested adapters. A "see all" tap goes through validateData, which turns the section
 * into a DiscoverArgs.DiscoverPeopleGroupArg based on defaultFilterName.
 */
package app.dranevik.discover.ui.adapters.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.coreui.adapter.ChipsAdapter
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.databinding.ItemGroupHashtagsBinding
import app.dranevik.discover.databinding.ItemGroupHorizontalBinding
import app.dranevik.discover.databinding.ItemGroupVerticalBinding
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings

/**
 * Apart from seeAllClick, which validateData invokes, the adapter never calls its callbacks
 * itself. It only passes them to the nested adapters created in each bind.
 */
class DiscoverGroupAdapter(
    private val seeAllClick: (DiscoverArgs.DiscoverPeopleGroupArg) -> Unit,
    private val groupClick: (Long, String, String?) -> Unit,
    private val leaveClick: (Long, isPrivate: Boolean) -> Unit,
    private val pendingRequestClick: (Long, requestId: Long, isPrivate: Boolean) -> Unit,
    private val joinClick: (Long, String, String, Boolean, Int) -> Unit,
    private val hashTagClick: (String) -> Unit,
) : ListAdapter<DiscoverGroupFilterSettings, DiscoverGroupAdapter.AbstractVH>(DIFF) {

    /**
     * Both checks use the same == test, and DiffUtil only asks areContentsTheSame for pairs
     * already judged the same item, so that check always returns true. Any difference == detects
     * is applied as a removal plus an insertion, never as an in-place change.
     */
    private object DIFF : DiffUtil.ItemCallback<DiscoverGroupFilterSettings>() {
        override fun areItemsTheSame(
            oldItem: DiscoverGroupFilterSettings, newItem: DiscoverGroupFilterSettings
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DiscoverGroupFilterSettings, newItem: DiscoverGroupFilterSettings
        ): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * Compared exactly, case included, against defaultFilterName in getItemViewType.
         */
        private const val HASH_TAGS = "Preset Hashtags"

        /**
         * Matched exactly against item.layout. Any other layout string falls through to
         * TYPE_MEDIUM.
         */
        private const val SMALL = "small 1:1"
        private const val SMALL_DOWN = "small 1:1 down"
        private const val MEDIUM = "medium 1:1"
        private const val LARGE = "large 1:1"

        /**
         * Only TYPE_HAS_TAGS and TYPE_SMALL_DOWN get their own holders. TYPE_SMALL, TYPE_MEDIUM
         * and TYPE_LARGE all inflate GroupHorizontalVH.
         */
        private const val TYPE_HAS_TAGS = 0
        private const val TYPE_SMALL = 1
        private const val TYPE_SMALL_DOWN = 2
        private const val TYPE_MEDIUM = 3
        private const val TYPE_LARGE = 4

    }


    /**
     * Common base so onBindViewHolder can call bind without knowing which concrete holder it
     * received.
     */
    abstract class AbstractVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: DiscoverGroupFilterSettings)
    }

    /**
     * Inner, so bind can read the adapter's hashTagClick.
     */
    inner class GroupHashTagsVH(
        val binding: ItemGroupHashtagsBinding
    ) : AbstractVH(binding.root) {

        override fun bind(item: DiscoverGroupFilterSettings) {

            // A new ChipsAdapter and layout manager are created on every bind, so a recycled
            // holder never keeps chips from its previous section.
            val adapter = ChipsAdapter(hashTagClick = hashTagClick)

            binding.chips.apply {
                adapter.submitList(item.hashtags)
                // Fewer than 8 hashtags fit in a single row
                val spanCount = if (item.hashtags.size < 8) 1 else 2
                // In a horizontal grid the span count is the number of rows. For example, 12
                // hashtags give spanCount 2, so the chips fill two rows column by column, while 5
                // hashtags stay in one row.
                layoutManager = GridLayoutManager(
                    itemView.context, spanCount, GridLayoutManager.HORIZONTAL, false
                )
                setAdapter(adapter)
            }
        }
    }

    inner class GroupHorizontalVH(
        val binding: ItemGroupHorizontalBinding
    ) : AbstractVH(binding.root) {

        override fun bind(item: DiscoverGroupFilterSettings) = binding.run {
            title.text = item.sectionName

            // The listener is replaced on each bind so the tap always uses the item currently
            // bound, not one from an earlier binding.
            tvSeeAll.clickWithDebounce {
                validateData(settingModel = item, itemClickSeeAllListener = seeAllClick)
            }

            // An empty section hides its header, see-all link and divider. The nested list is
            // still set up and receives the empty list.
            title.isVisible = item.records.isNotEmpty()
            tvSeeAll.isVisible = item.records.isNotEmpty()
            divider.isVisible = item.records.isNotEmpty()

            // The section's layout string is passed through unchanged to the nested adapter.
            val adapter = GridGroupAdapter(
                layout = item.layout,
                groupClick = groupClick,
                pendingRequestClick = pendingRequestClick,
                joinButtonClicked = joinClick,
                leaveClick = leaveClick,
            )

            peopleList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                this.adapter = adapter
            }
            // Submitted after the adapter is attached, so the horizontal list shows this section's
            // records.
            adapter.submitList(item.records)
        }
    }

    inner class GroupVerticalVH(
        val binding: ItemGroupVerticalBinding
    ) : AbstractVH(binding.root) {

        override fun bind(item: DiscoverGroupFilterSettings) = binding.run {
            tvTitle.text = item.sectionName

            tvSeeAll.clickWithDebounce {
                validateData(settingModel = item, itemClickSeeAllListener = seeAllClick)
            }

            // No layout is passed here, because this holder is only created for the SMALL_DOWN
            // layout.
            val adapter = SmallDownGroupAdapter(
                groupClick = groupClick,
                pendingRequestClick = pendingRequestClick,
                joinClick = joinClick,
                leaveClick = leaveClick,
            )

            rvGroupList.apply {
                setHasFixedSize(true)
                // Default LinearLayoutManager orientation is vertical, unlike the horizontal
                // holder.
                layoutManager = LinearLayoutManager(itemView.context)
                this.adapter = adapter
            }

            adapter.submitList(item.records)
        }
    }

    /**
     * Any view type other than the two handled explicitly, including an unexpected one, gets the
     * horizontal holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractVH {
        return when (viewType) {
            TYPE_HAS_TAGS -> GroupHashTagsVH(
                ItemGroupHashtagsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_SMALL_DOWN -> GroupVerticalVH(
                ItemGroupVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                GroupHorizontalVH(
                    ItemGroupHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: AbstractVH, position: Int) {
        val discoverGroupFilterSettings = getItem(position) ?: return
        holder.bind(discoverGroupFilterSettings)
    }

    /**
     * The hashtag check wins over layout. A section named "Preset Hashtags" with layout "small 1:1
     * down" still gets TYPE_HAS_TAGS, while an unrecognised layout such as "wide" maps to
     * TYPE_MEDIUM.
     */
    override fun getItemViewType(position: Int): Int {

        val group = getItem(position)

        return when {
            group.defaultFilterName == HASH_TAGS -> TYPE_HAS_TAGS
            else -> {
                when (group.layout) {
                    SMALL -> TYPE_SMALL
                    SMALL_DOWN -> TYPE_SMALL_DOWN
                    LARGE -> TYPE_LARGE
                    MEDIUM -> TYPE_MEDIUM
                    else -> TYPE_MEDIUM

                }
            }
        }
    }


    /**
     * "Featured" and "Custom" build the same argument: only active filterJson entries contribute
     * ids, so entries with ids 5, 7 and 9 and isActive true, false, true give accountIds [5, 9].
     * "Nearest" sends distance 1000 and no ids. Any other name sends only filterId, sectionName
     * and defaultFilterName.
     */
    private fun validateData(
        settingModel: DiscoverGroupFilterSettings,
        itemClickSeeAllListener: (DiscoverArgs.DiscoverPeopleGroupArg) -> Unit,
    ) {
        when (settingModel.defaultFilterName) {
            "Featured" -> itemClickSeeAllListener.invoke(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    accountIds = settingModel.filterJson.filter { it.isActive }.map { it.id.toLong() },
                    filterId = settingModel.filterId,
                    sectionName = settingModel.sectionName,
                    defaultFilterName = settingModel.defaultFilterName,
                )
            )

            "Nearest" -> itemClickSeeAllListener.invoke(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    distance = 1000,
                    filterId = settingModel.filterId,
                    sectionName = settingModel.sectionName,
                    defaultFilterName = settingModel.defaultFilterName,
                )
            )

            "Custom" -> itemClickSeeAllListener.invoke(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    accountIds = settingModel.filterJson.filter { it.isActive }.map { it.id.toLong() },
                    filterId = settingModel.filterId,
                    sectionName = settingModel.sectionName,
                    defaultFilterName = settingModel.defaultFilterName,
                )
            )

            else -> itemClickSeeAllListener.invoke(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    filterId = settingModel.filterId,
                    sectionName = settingModel.sectionName,
                    defaultFilterName = settingModel.defaultFilterName,
                )
            )
        }
    }

}
