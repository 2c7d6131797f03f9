/*
 * Shows membership plans as cards and sends taps to a MembershipListner. Each bind writes the
 * plan's title, subtitle and cost, loads the plan logo into the logo view with Glide, and clips
 * the blur view to the outline of its background. The card and its learn-more button both call
 * openMembership with the plan's planId, so both lead to the same place. Lists arrive through
 * submitList and are diffed by DIFF before rows are bound.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.ItemMembershipListItemBinding
import app.dranevik.dashboard.ui.fragments.membershiplist.membershiplistner.MembershipListner
import app.dranevik.feature.membership.api.network.response.Data
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MembershipListAdapter(
    val membershipOptionClick: MembershipListner,
) : ListAdapter<Data, MembershipListAdapter.ViewHolder>(DIFF) {
    /**
     * Whole-object equality answers both checks, so a change to any field makes DIFF see a
     * different plan.
     */
    private object DIFF : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(
            oldItem: Data,
            newItem: Data,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Data,
            newItem: Data,
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemMembershipListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Data) = with(binding) {
            membershipSubheadline.text = item.subtitle
            membershipHeading.text = item.title
            // The cost is shown through toString, with no currency sign or number formatting
            // added.
            amount.text = item.costOfPlan.toString()
            // The white logo drawable is shown while the image loads; when planDesign is null, the
            // URL handed to Glide is null.
            Glide.with(itemView.context).load(item.planDesign?.logoUrl).apply(
                RequestOptions().placeholder(R.drawable.white_logo)
            ).into(binding.logo)

                // Clipping to the background outline keeps what the blur view draws inside the
                // shape of its own background.
                realtimeBlur.outlineProvider = ViewOutlineProvider.BACKGROUND
                realtimeBlur.clipToOutline = true


            membershipItem.clickWithDebounce {
                membershipOptionClick.openMembership(item.planId)
            }
            learnMore.clickWithDebounce {
                membershipOptionClick.openMembership(item.planId)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMembershipListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
