/*
 * Shows badge categories as a vertical list of rows, each with a title and its own horizontal list
 * of badges. Binding a row builds a fresh TrophyItemAdapter, submits that category's badges to it
 * and attaches it to the row's inner RecyclerView. A badge click in any inner list is passed up
 * through TrophyCaseListener.openTrophyCase with the position within that category and the badge.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.databinding.ItemTrophylistBinding
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.BadgeCategory

class TrophyCaseAdapter(private val onClickListener: TrophyCaseListener) : ListAdapter<BadgeCategory, TrophyCaseAdapter.ViewHolder>(DIFF) {

    /**
     * Reassigned on every bind, so it only refers to the inner adapter of the row bound most
     * recently.
     */
    private lateinit var trophyItemAdapter: TrophyItemAdapter


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTrophylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.also { binding ->
                binding.tvLiking.text = it.categoryTitle
                // Each row gets its own inner adapter, whose clicks are forwarded unchanged to the
                // outer listener.
                trophyItemAdapter = TrophyItemAdapter(object : TrophyItemAdapter.TrophyItemListener{
                    override fun openTrophyItem(pos: Int, badge: Badge) {
                        onClickListener.openTrophyCase(pos, badge)
                    }

                })
                trophyItemAdapter.submitList(it.badgeList)
                binding.rvLiking.apply {
                    setHasFixedSize(true)
                    setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false))
                    adapter = trophyItemAdapter
                }
                binding.container.clickWithDebounce {

                }
            }
        }
    }

    /**
     * Categories are matched by full equality, so a category with any changed field counts as a
     * different item rather than an update in place.
     */
    private object DIFF : DiffUtil.ItemCallback<BadgeCategory>() {
        override fun areItemsTheSame(oldItem: BadgeCategory, newItem: BadgeCategory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BadgeCategory, newItem: BadgeCategory): Boolean {
            return oldItem == newItem
        }
    }


    fun interface TrophyCaseListener {
        fun openTrophyCase(pos: Int, badge: Badge)
    }

    class ViewHolder(val binding: ItemTrophylistBinding) : RecyclerView.ViewHolder(binding.root)
}
