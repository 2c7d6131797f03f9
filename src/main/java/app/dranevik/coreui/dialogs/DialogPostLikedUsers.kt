/*
 * A bottom sheet that lists the names of users who liked a post, under a title with their count.
 * The list constructor stores the names through the argument delegate, and they are read back when
 * the view is created. A private adapter shows each name in a shared user row with its extra parts
 * hidden.
 */
package app.dranevik.coreui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.ItemBaseUserBinding
import app.dranevik.coreui.extentions.argument

/**
 * The names of the users who liked a post, one a row.
 */
class DialogPostLikedUsers() : BaseBottomSheetDialogFragment(R.layout.dialog_post_liked_users) {

    /**
     * Read and written through the argument() delegate. The type is ArrayList, which is why the
     * list constructor copies the given list into one.
     */
    private var likedUsers: ArrayList<String> by argument()

    constructor(likedUsers: List<String>) : this() {
        // A copy, so later changes to the caller's list do not reach the sheet.
        this.likedUsers = ArrayList(likedUsers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count fills the liked_by string, so 3 names pass 3 as its argument.
        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.liked_by, likedUsers.size)
        view.findViewById<RecyclerView>(R.id.rv_liked_users).adapter = LikedUsersAdapter(likedUsers)
    }

    /**
     * Shows the sheet under TAG, the name to look it up by in the fragment manager.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)

    private class LikedUsersAdapter(private val users: List<String>) : RecyclerView.Adapter<LikedUsersAdapter.Holder>() {
        class Holder(val binding: ItemBaseUserBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBaseUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            userName.text = users[position]
            // Only a name is known, so the row's info, checkbox and online indicator are hidden.
            userInfo.visibility = View.GONE
            checkbox.visibility = View.GONE
            imgIsOnline.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "DialogPostLikedUsers"
    }
}
