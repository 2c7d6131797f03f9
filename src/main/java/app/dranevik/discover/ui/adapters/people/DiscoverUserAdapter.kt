/*
 * Shows the Discover people screen as a vertical list of sections, one per
 * DiscoverPeopleFilterSettings item, each rendered by a nested RecyclerView. getItemViewType picks
 * a view type from the item's defaultFilterName and layout strings. onCreateViewHolder turns that
 * view type into one of three holders, and each holder's bind fills its inner list with hashtags
 * or user records. The adapter does no navigation itself: every click is passed to the constructor
 * lambdas, and "See all" first goes through validateData, which builds the DiscoverPeopleGroupArg.
 */
package app.dranevik.discover.ui.adapters.people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.adapter.ChipsAdapter
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.discover.DiscoverArgs.DiscoverPeopleGroupArg
import app.dranevik.discover.databinding.ItemPeopleHashtagsBinding
import app.dranevik.discover.databinding.ItemPeopleHorizontalBinding
import app.dranevik.discover.databinding.ItemPeopleVerticalBinding
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverFilterJson
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings

/**
 * The callbacks are handed down to the nested ChipsAdapter, GridUserAdapter and
 * SmallDownUserAdapter, so clicks from the inner lists reach the same handlers.
 */
class DiscoverUserAdapter(
    private val seeAllClick: (DiscoverPeopleGroupArg) -> Unit,
    private val profileClick: (userId: Long) -> Unit,
    private val followClick: (userId: Long) -> Unit,
    private val unfollowClick: (userId: Long) -> Unit,
    private val hashTagClick: (hashId: String) -> Unit
) : ListAdapter<DiscoverPeopleFilterSettings, DiscoverUserAdapter.AbstractVH>(DIFF) {

    companion object {
        /**
         * Compared against defaultFilterName, not layout, so a hashtag section is found by its
         * name alone.
         */
        private const val HASH_TAGS = "Preset Hashtags"


        //  possible layout
        private const val LARGE = "large 1:1"
        private const val MEDIUM = "medium 1:1"
        private const val SMALL = "small 1:1"
        private const val SMALL_DOWN = "small 1:1 down"


        /**
         * Only TYPE_HASH_TAGS and TYPE_SMALL_DOWN get their own holder; small, medium and large
         * all share PeopleHorizontalVH, which passes item.layout on to GridUserAdapter.
         */
        private const val TYPE_HASH_TAGS = 0
        private const val TYPE_SMALL = 1
        private const val TYPE_SMALL_DOWN = 2
        private const val TYPE_MEDIUM = 3
        private const val TYPE_LARGE = 4

    }

    /**
     * Rows keep their identity by filterId, so a section whose records change is rebound in place
     * rather than removed and reinserted; content change is decided by equals on the whole item.
     */
    private object DIFF : DiffUtil.ItemCallback<DiscoverPeopleFilterSettings>() {
        override fun areItemsTheSame(
            oldItem: DiscoverPeopleFilterSettings,
            newItem: DiscoverPeopleFilterSettings
        ): Boolean =
            oldItem.filterId == newItem.filterId


        override fun areContentsTheSame(
            oldItem: DiscoverPeopleFilterSettings,
            newItem: DiscoverPeopleFilterSettings
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Lets onBindViewHolder call bind without knowing which concrete holder it has.
     */
    abstract class AbstractVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: DiscoverPeopleFilterSettings)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractVH {
        return when (viewType) {
            TYPE_HASH_TAGS -> PeopleHashTagsVH(
                ItemPeopleHashtagsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )

            TYPE_SMALL_DOWN -> PeopleVerticalVH(
                ItemPeopleVerticalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )

            else -> PeopleHorizontalVH(
                ItemPeopleHorizontalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: AbstractVH, position: Int) {
        val model: DiscoverPeopleFilterSettings = getItem(position) ?: return
        holder.bind(item = model)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Order matters: the hashtag check runs first, so an item named "Preset Hashtags" with
            // layout "small 1:1 down" still gets TYPE_HASH_TAGS.
            getItem(position).defaultFilterName == HASH_TAGS -> TYPE_HASH_TAGS
            getItem(position).layout == SMALL_DOWN -> TYPE_SMALL_DOWN
            getItem(position).layout == SMALL -> TYPE_SMALL
            getItem(position).layout == LARGE -> TYPE_LARGE
            else -> TYPE_MEDIUM
        }
    }


    // View Type 0
    inner class PeopleHashTagsVH(val binding: ItemPeopleHashtagsBinding) :
        AbstractVH(binding.root) {
        override fun bind(item: DiscoverPeopleFilterSettings) {
            // A fresh ChipsAdapter and layout manager are built on every bind, so nothing carries
            // over from the item this holder showed before.
            val hashAdapter = ChipsAdapter(hashTagClick = hashTagClick)
            hashAdapter.submitList(item.hashtags)

            // Example: 8 hashtags give one horizontal row; 9 or more give two rows, filled column
            // by column.
            val spanCount = if (item.hashtags.size < 9) 1 else 2
            val gridLayoutManager = GridLayoutManager(
                itemView.context, spanCount, RecyclerView.HORIZONTAL, false
            )

            binding.rvHashtags.layoutManager = gridLayoutManager
            binding.rvHashtags.adapter = hashAdapter
        }
    }

    // View Type 1-3-4
    inner class PeopleHorizontalVH(val binding: ItemPeopleHorizontalBinding) :
        AbstractVH(binding.root) {
        override fun bind(item: DiscoverPeopleFilterSettings) {
            when {
                // Both branches set all three views, so a recycled holder that last showed an
                // empty section becomes visible again and the reverse.
                item.records.isNotEmpty() -> {
                    binding.groupHeadline.visibility = View.VISIBLE
                    binding.viewDivider.visibility = View.VISIBLE
                    binding.rvPeople.visibility = View.VISIBLE
                    binding.tvFilter.text = item.sectionName
                    // The lambda captures the item bound now, so "See all" reports this section's
                    // data.
                    binding.tvSeeAll.clickWithDebounce {
                        validateData(item, seeAllClick)
                    }
                }
                else -> {
                    binding.groupHeadline.visibility = View.GONE
                    binding.viewDivider.visibility = View.GONE
                    binding.rvPeople.visibility = View.GONE
                }
            }

            // Built anew on each bind with the section's layout string, and submitList runs even
            // for empty records, so the hidden list holds no stale users.
            val gridAdapter = GridUserAdapter(
                item.layout,
                profileClick = profileClick,
                followClick = followClick,
                unfollowClick = unfollowClick
            )
            binding.rvPeople.adapter = gridAdapter
            gridAdapter.submitList(item.records)
        }
    }

    // View Type 2
    inner class PeopleVerticalVH(val binding: ItemPeopleVerticalBinding) :
        AbstractVH(binding.root) {

        /**
         * Unlike the horizontal holder, this one keeps one adapter and layout manager for its
         * lifetime; later binds reuse them and submitList diffs against the previous section's
         * records.
         */
        private val userAdapter = SmallDownUserAdapter(
            profileClick,
            followClick,
            unfollowClick
        )
        /**
         * With only a context, LinearLayoutManager lays items out vertically.
         */
        private val verticalLayoutManager = LinearLayoutManager(
            itemView.context,
        )

        override fun bind(item: DiscoverPeopleFilterSettings) {
            when {
                item.records.isNotEmpty() -> {
                    binding.groupHeadline.visibility = View.VISIBLE
                    binding.viewDivider.visibility = View.VISIBLE
                    binding.rvPeople.visibility = View.VISIBLE
                    binding.tvFilter.text = item.sectionName
                    binding.tvSeeAll.clickWithDebounce {
                        validateData(item, seeAllClick)
                    }
                }
                else -> {
                    binding.groupHeadline.visibility = View.GONE
                    binding.viewDivider.visibility = View.GONE
                    binding.rvPeople.visibility = View.GONE
                }
            }

            binding.rvPeople.apply {
                layoutManager = verticalLayoutManager
                adapter = userAdapter
            }
            userAdapter.submitList(item.records)
        }
    }


    /**
     * Turns a section into the argument for "See all", choosing the fields by exact match on
     * defaultFilterName.
     */
    internal fun validateData(
        settingModel: DiscoverPeopleFilterSettings,
        seeAllClick: (arg: DiscoverPeopleGroupArg) -> Unit
    ) {
        // "Nearest" is the only case that sets distance and coordinates, using the fixed values
        // written here rather than anything from the item.
        when (settingModel.defaultFilterName) {
            "Nearest" -> seeAllClick(
                DiscoverPeopleGroupArg(
                    sectionName = settingModel.sectionName,
                    filterId = settingModel.filterId,
                    defaultFilterName = settingModel.defaultFilterName,
                    distance = 1000,
                    latitude = "38.8951",
                    longitude = "-77.0364",
                )
            )

            "Custom" -> {
                // Only active filterJson entries become account ids. Example: entries with id 5
                // active and id 7 inactive give accountIds [5].
                seeAllClick(
                    DiscoverPeopleGroupArg(
                        accountIds = settingModel.filterJson
                            .filter(DiscoverFilterJson::isActive)
                            .map { it.id.toLong() },
                        sectionName = settingModel.sectionName,
                        filterId = settingModel.filterId,
                        defaultFilterName = settingModel.defaultFilterName,
                    )
                )
            }

            "Featured" -> {
                // Builds the same argument as the "Custom" branch.
                seeAllClick(
                    DiscoverPeopleGroupArg(
                        accountIds = settingModel.filterJson
                            .filter(DiscoverFilterJson::isActive)
                            .map { it.id.toLong() },
                        sectionName = settingModel.sectionName,
                        filterId = settingModel.filterId,
                        defaultFilterName = settingModel.defaultFilterName,
                    )
                )
            }

            else -> {

                // Any other name, including the hashtag section's, passes only the section name,
                // filter id and default filter name.
                seeAllClick(
                    DiscoverPeopleGroupArg(
                        sectionName = settingModel.sectionName,
                        filterId = settingModel.filterId,
                        defaultFilterName = settingModel.defaultFilterName,
                    )
                )
            }
        }
    }
}
