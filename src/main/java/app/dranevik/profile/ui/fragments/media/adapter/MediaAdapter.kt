/*
 * Turns paged Post items into media tiles. The DIFF callback matches old and new items,
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder passes each non-null item
 * to ViewHolder.bind. bind fills only MediaPost items. It sets a debounced click, loads the first
 * media link into the image with Glide for video or with Coil for image, audio or missing media,
 * and toggles the video and multiple-media badges.
 */
package app.dranevik.profile.ui.fragments.media.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemMediaPostBinding
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * onClick receives the clicked post and its adapter position plus one.
 */
class MediaAdapter(
    private val onClick: (PostInfo, Int) -> Unit
) : PagingDataAdapter<Post, MediaAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FlowMenuProfileItemMediaPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem yields null for paging placeholders, and such rows are left unbound.
        getItem(position)?.let { holder.bind(it, position) }
    }


    /**
     * Both checks compare only id, so two posts with the same id count as unchanged and their row
     * is not rebound.
     */
    private object DIFF : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class ViewHolder(val binding: FlowMenuProfileItemMediaPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Post, position: Int) {
            binding.apply {
                if (item is MediaPost) {
                    container.clickWithDebounce {
                        // Position is captured when the row is bound and made one-based, so the
                        // first tile (position 0) reports 1.
                        onClick(item, position + 1)
                    }

                    // Only the first link picks the thumbnail, and an empty list gives null, which
                    // goes to the Coil branch.
                    val info = item.mediaLinks.firstOrNull()
                    // Holders are recycled, so a badge left over from a previously bound video
                    // post must be cleared here.
                    binding.imgVideo.visibility = View.GONE
                    when (info?.mediaType) {
                        PostMediaType.VIDEO -> {
                            // The Glide path sets an error drawable and centerCrop but no
                            // placeholder.
                            val options = RequestOptions()
                                .error(R.drawable.flow_menu_profile_sample_reels)
                                .centerCrop()
                            Glide.with(itemView.context)
                                .load(info?.fileName)
                                .apply(options)
                                .into(image)
                            // The video badge is hidden before the when and shown only for
                            // video posts.
                            binding.imgVideo.visibility = View.VISIBLE
                        }

                        // Missing media info falls back to the image loader with its placeholder
                        null, PostMediaType.IMAGE, PostMediaType.AUDIO -> {
                            // Placeholder and error both use the same sample drawable.
                            image.load(info?.fileName) {
                                placeholder(R.drawable.flow_menu_profile_sample_reels)
                                error(R.drawable.flow_menu_profile_sample_reels)
                            }
                        }

                        else -> Unit
                    }

                    // Same for the multiple-media badge: it is shown for two or more links and
                    // hidden otherwise.
                    imgMultiple.visibility =
                        if (item.mediaLinks.size > 1) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
