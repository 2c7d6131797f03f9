/*
 * A plain RecyclerView.Adapter over the list fixed at construction, with no diffing; each row
 * shows the mention's title and its icon loaded through Glide.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.ItemMetionBinding
import com.bumptech.glide.Glide

/**
 * The accounts found for the mention being typed; a tap hands back the account and its position.
 */
class MentionListAdapter(
    private val mentions: List<FabItem.Mentions>,
    private val onItemClick: (FabItem.Mentions, Int) -> Unit
) : RecyclerView.Adapter<MentionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMetionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mention = mentions[position]
        holder.binding.name.text = mention.title
        // The avatar drawable shows while the icon loads and replaces it when loading fails.
        Glide.with(holder.itemView.context).load(mention.icon)
            .placeholder(R.drawable.avatar)
            .error(R.drawable.avatar)
            .into(holder.binding.image)
        // The position is read when tapped, not when bound, so it stays correct after moves but is
        // NO_POSITION (-1) if the row is being removed.
        holder.itemView.setOnClickListener { onItemClick(mention, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = mentions.size

    class ViewHolder(val binding: ItemMetionBinding) : RecyclerView.ViewHolder(binding.root)
}
