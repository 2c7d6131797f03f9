/*
 * Shows leaderboard entries as rows, each drawn by a currentStreak view that gets the entry
 * together with one sponsor URL shared by the whole adapter. ListAdapter diffs each submitted list
 * off the main thread and then binds rows through ViewHolder.bind. A tap on a row passes the whole
 * LeaderBoard to leaderboardClick, and a profile tap inside currentStreak forwards its id to
 * profileClick. The sponsor URL is read only when a row is bound, so rows already on screen keep
 * the URL they were bound with until they are bound again.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.databinding.ItemLeaderListBinding
import app.dranevik.feature.gamification.model.LeaderBoard

class LeaderBoardAdapter(
    val leaderboardClick: (LeaderBoard) -> Unit,
    val profileClick: (Long) -> Unit
) :
    ListAdapter<LeaderBoard, LeaderBoardAdapter.ViewHolder>(DIFF) {

    /**
     * Both checks compare the whole object with equals, so an entry with any changed field counts
     * as a different item rather than an updated one.
     */
    private object DIFF : DiffUtil.ItemCallback<LeaderBoard>() {
        override fun areItemsTheSame(
            oldItem: LeaderBoard,
            newItem: LeaderBoard,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: LeaderBoard,
            newItem: LeaderBoard,
        ): Boolean = oldItem == newItem
    }

    /**
     * Stays empty until setSponsoredAdsUrl is called; a null passed there is stored as empty.
     */
    private var sponsorAdsUrl: String = ""

    fun setSponsoredAdsUrl(sponsorAdsUrl: String?) {
        this.sponsorAdsUrl = sponsorAdsUrl.orEmpty()
    }

    inner class ViewHolder(val binding: ItemLeaderListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeaderBoard) = with(binding) {
            currentStreak.setUiData(item, sponsorAdsUrl)
            currentStreak.profileClick = { profileClick(it) }
            container.clickWithDebounce {
                leaderboardClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLeaderListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
