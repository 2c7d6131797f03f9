/*
 * Renders group records as grid cells in a RecyclerView list adapter, with sizes chosen by the
 * layout string given at construction. Each bind sizes the image and text from dimension
 * resources, fills in the title, description and member-count line, loads the image with Coil, and
 * decides which membership button shows. Clicks go to the constructor callbacks through
 * clickWithDebounce. Apart from the layout string and callbacks the adapter keeps no state, and
 * DiffUtil matches rows by id and then by full equality.
 */
package app.dranevik.discover.ui.adapters.groups

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.discover.R
import app.dranevik.discover.databinding.ItemGridGroupBinding
import app.dranevik.feature.discover.model.Records
import coil.load

/**
 * The layout string is read on every bind, so one adapter instance always uses a single cell size
 * for all of its rows.
 */
class GridGroupAdapter(
    private val layout: String,
    private val groupClick: (Long, String, String?) -> Unit,
    private val leaveClick: (Long, Boolean) -> Unit,
    private val pendingRequestClick: (Long, Long, Boolean) -> Unit,
    private val joinButtonClicked: (Long, String, String, Boolean, Int) -> Unit
) :
    ListAdapter<Records, GridGroupAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(val binding: ItemGridGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view this method toggles is set on each call and no
         * earlier item's state carries over.
         */
        fun bind(item: Records) {
            var dimenImage: Int? = null
            var dimenName: Int? = null
            var dimenDesc: Int? = null
            // Only the large layout shows the membership buttons
            var showbuttons = false
            // Only the exact strings "large 1:1" and "medium 1:1" are matched, and any other
            // value, including null-like or misspelled text, gets the smallest sizes with the
            // buttons hidden.
            when (layout) {
                "large 1:1" -> {
                    dimenImage = R.dimen._160adp
                    dimenName = R.dimen._14adp
                    dimenDesc = R.dimen._10adp
                    showbuttons = true
                }

                "medium 1:1" -> {
                    dimenImage = R.dimen._120adp
                    dimenName = R.dimen._12adp
                    dimenDesc = R.dimen._9adp
                }

                else -> {
                    dimenImage = R.dimen._80adp
                    dimenName = R.dimen._10adp
                    dimenDesc = R.dimen._8adp
                }
            }
           // Width and height get the same pixel offset, so the image box is square, for example
           // 160adp by 160adp in the large layout.
           binding.groupImageLayout.layoutParams.also {layoutParam->
                layoutParam.width =  binding.groupImageLayout.context.resources.getDimensionPixelOffset(dimenImage)
                layoutParam.height =  binding.groupImageLayout.context.resources.getDimensionPixelOffset(dimenImage)
            }
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled by density a second time.
            binding.groupName.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.groupImageLayout.context.resources.getDimension(dimenName))
            binding.groupDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.groupImageLayout.context.resources.getDimension(dimenDesc))
            binding.groupDescriptionDummy.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.groupImageLayout.context.resources.getDimension(dimenDesc))
            binding.membersSize.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.groupImageLayout.context.resources.getDimension(dimenDesc))

            binding.groupName.text = item.groupTitle
            // The tagline wins over the subtitle whenever it is non-null, so a non-null empty
            // tagline hides the description even if a subtitle exists.
            if ((item.groupTagline ?: item.groupSubTitle).isNullOrEmpty()) {
                binding.groupDescription.visibility = View.GONE
                binding.groupDescriptionDummy.visibility = View.VISIBLE
                binding.groupDescriptionDummy.text= ""
                binding.groupDescription.text = ""
            } else {
                binding.groupDescriptionDummy.visibility = View.GONE
                binding.groupDescriptionDummy.text= ""
                binding.groupDescription.visibility = View.VISIBLE
                binding.groupDescription.text = item.groupTagline ?: item.groupSubTitle
            }
            var totalMemberCount = item?.totalMembers
            // A count of 0, 1 or null takes the singular string, and 5 gives "5 " followed by the
            // plural string.
            var memberString = if ((totalMemberCount ?: 0) <= 1) {
                "$totalMemberCount ${binding.container.context.getString(app.dranevik.coreui.R.string.member)}"
            } else {
                "$totalMemberCount ${binding.container.context.getString(app.dranevik.coreui.R.string.members)}"
            }
            // The type is lowercased and trimmed here, while the button logic below compares
            // groupType to "private" exactly.
            if (item?.groupType?.lowercase()?.trim()=="private"){
                memberString = "Private: $memberString"
            }else{
                if (item?.groupType?.lowercase()?.trim()=="secret"){
                    memberString = "Secret: $memberString"
                }
            }
            binding.membersSize.text = memberString

            // The sample drawable shows while loading and also replaces the image if the request
            // fails.
            binding.groupImage.load(item.groupImage) {
                placeholder(R.drawable.sample_group_image)
                error(R.drawable.sample_group_image)
            }
            binding.container.clickWithDebounce {
                groupClick.invoke(item.groupId, item.memberRole, item.status)
            }

            // All five buttons start hidden, so outside the large layout none of them ever shows.
            binding.leaveButton.visibility =  View.GONE
            binding.joinButton.visibility = View.GONE
            binding.joinRequestedButton.visibility = View.GONE
            binding.adminButton.visibility = View.GONE
            binding.ownerOwner.visibility = View.GONE
            if (showbuttons == true) {
                // Owner wins over admin, and admin wins over the join and leave logic, so at most
                // one of these three branches runs.
                if (item.isOwner ==true) {
                    binding.ownerOwner.visibility = View.VISIBLE
                }
                else if (item.isAdmin == true) {
                    binding.adminButton.visibility = View.VISIBLE
                } else {
                    if (item.groupType == "private") {

                        // A pending join request shows only the requested button, whatever the
                        // membership flag says.
                        if (item.isJoinRequested == true) {
                            binding.joinRequestedButton.visibility = View.VISIBLE
                            binding.leaveButton.visibility = View.GONE
                            binding.joinButton.visibility = View.GONE
                        } else {
                            binding.joinRequestedButton.visibility = View.GONE
                            binding.leaveButton.visibility = if (item.isMember ?: false) View.VISIBLE else View.GONE
                            binding.joinButton.visibility =
                                if (item.isMember == true) View.GONE else View.VISIBLE
                        }

                    } else {
                        binding.joinRequestedButton.visibility = View.GONE
                        binding.leaveButton.visibility = if (item.isMember ?: false) View.VISIBLE else View.GONE
                        binding.joinButton.visibility = if (item.isMember == true) View.GONE else View.VISIBLE
                    }
                    // Elvis binds tighter than &&, so this reads as (isMember or false) and status
                    // "left", and it swaps leave for join in both the private and other branches.
                    if (item.isMember ?: false && item.status == "left") {
                        binding.joinButton.visibility = View.VISIBLE
                        binding.leaveButton.visibility = View.GONE
                    }
                }
            }
            // The flag is true only for a "private" group whose code is exactly empty; a null
            // groupCode gives false.
            binding.leaveButton.clickWithDebounce {
                leaveClick.invoke(item.groupId, item.groupType == "private" && item.groupCode=="")
            }
           binding.joinRequestedButton.clickWithDebounce {
                pendingRequestClick.invoke(item.groupId,item.memberId, item.groupType == "private" && item.groupCode=="")
            }
            binding.joinButton.clickWithDebounce {
                // Null type and code are passed as empty strings, and absoluteAdapterPosition is
                // read when the click happens, not at bind time.
                joinButtonClicked.invoke(item.groupId, item.groupType?: "", item.groupCode ?: "", item.groupType == "private" && item.groupCode=="" , absoluteAdapterPosition)
            }
        }
    }

    /**
     * A row is kept in place when ids match, and it is rebound only when the records differ by ==.
     */
    private object DIFF : DiffUtil.ItemCallback<Records>() {
        override fun areItemsTheSame(oldItem: Records, newItem: Records): Boolean  = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Records, newItem: Records): Boolean  = oldItem == newItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGridGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is done entirely in ViewHolder.bind, which sets every view and listener again
        // for the item at this position.
        getItem(position)?.let { holder.bind(it) }
    }
}
