/*
 * Lists the top users below the first three places and numbers each row from its adapter position.
 * ListAdapter diffs each submitted list, and then onCurrentListChanged binds every row again so
 * that the place numbers follow the new order. Each bind loads the avatar with Coil as a circle,
 * showing a bundled drawable while it loads or if it fails, and fills in the name, handle and
 * score. A tap on the avatar passes the user's accountId to profileClick.
 */
package app.dranevik.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.ItemLeaderboardListBinding
import app.dranevik.feature.gamification.model.TopUser
import coil.load
import coil.transform.CircleCropTransformation

class LeaderboardListAdapter(
    private val profileClick: (Long) -> Unit,
) : ListAdapter<TopUser, LeaderboardListAdapter.ViewHolder>(DIFF) {

    /**
     * Equality on the whole TopUser decides both identity and contents, so a user whose score
     * changes counts as one item removed and another inserted.
     */
    private object DIFF : DiffUtil.ItemCallback<TopUser>() {
        override fun areItemsTheSame(
            oldItem: TopUser,
            newItem: TopUser,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TopUser,
            newItem: TopUser,
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(
        val binding: ItemLeaderboardListBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position argument is used only for the place label: position 0 shows place 4, and
         * position 6 shows place 10.
         */
        fun bind(
            item: TopUser,
            position: Int,
        ) =
            with(binding) {
                // The first three places are shown separately, so the list starts at place 4.
                place.text = (position + 4).toString()
                // The same drawable serves as both placeholder and error image, so a failing URL
                // leaves the default avatar in place.
                avatar.load(item.profileImageUrl) {
                    error(R.drawable.avatar)
                    placeholder(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }
                avatar.setOnClickListener {
                    profileClick(item.accountId)
                }
                name.text = item.userName
                // The handle is shown with an @ in front, so the handle abc is shown as @abc.
                username.text = "@" + item.handle
                score.text = item.count.toString()
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(
        ItemLeaderboardListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return, position)
    }

    /**
     * This runs after each diff has been applied and marks every current row as changed, so a list
     * of 12 users binds positions 0 to 11 again even when only their order changed.
     */
    override fun onCurrentListChanged(previousList: List<TopUser>, currentList: List<TopUser>) {
        // The place number comes from the position, so rows that only moved are bound again too.
        notifyItemRangeChanged(0, currentList.size)
    }
}
