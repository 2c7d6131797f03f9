/*
 * Shows a list of strings, binding each into its row's term text. ListAdapter diffs each submitted
 * list against the previous one off the main thread and updates only changed rows.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.dashboard.databinding.ItemMembershipTermBinding

/** Lists what a membership plan includes, one line of text per term. */
class MembershipTermsAdapter : ListAdapter<String, MembershipTermsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMembershipTermBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.termText.text = getItem(position)
    }

    private object DIFF : DiffUtil.ItemCallback<String>() {
        /**
         * An item's identity is its text, so edited text shows as one row removed and another
         * inserted. Equal strings in one list look alike to the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    class ViewHolder(val binding: ItemMembershipTermBinding) : RecyclerView.ViewHolder(binding.root)
}
