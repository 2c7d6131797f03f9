/*
 * Shows the people already chosen for tagging, each as a user name and a circular avatar. It reads
 * the caller's list directly and passes a tapped person to onItemClick.
 */
package app.dranevik.createpost.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.createpost.R
import app.dranevik.createpost.databinding.ItemTaggedPeopleBinding
import app.dranevik.feature.profile.model.AccountFollowerUi
import coil.load
import coil.transform.CircleCropTransformation

class TaggedPeopleAdapter(
    private val list: ArrayList<AccountFollowerUi>,
    private val onItemClick: (AccountFollowerUi) -> Unit
) : RecyclerView.Adapter<TaggedPeopleAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemTaggedPeopleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(item: AccountFollowerUi) {
            with(binding) {
                textUsername.text = item.userName
                // The avatar drawable stands in when imageUrl is null or loading fails, and each
                // image is cropped to a circle.
                userImageView.load(item.imageUrl) {
                    fallback(R.drawable.avatar)
                    error(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }
                // The item is captured again on each bind, so a recycled row reports the person it
                // currently shows.
                itemView.clickWithDebounce { onItemClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            ItemTaggedPeopleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index straight into the caller's list. Adding or removing people therefore has
        // to be followed by a notify call, or positions and getItemCount fall out of step with the
        // list.
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
