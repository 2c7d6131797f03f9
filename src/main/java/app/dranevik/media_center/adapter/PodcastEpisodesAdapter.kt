/*
 * ListAdapter of EpisodeModel rows, diffed by DIFF when a new list is submitted; each row shows
 * title, description, duration and cover, and only the play button reacts to taps.
 */
package app.dranevik.media_center.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.media_center.data.EpisodeModel
import app.dranevik.media_center.databinding.ItemPodcastEpisodeBinding

/**
 * Episodes of a podcast channel; tapping an episode's play button hands it to onPlayClick.
 */
class PodcastEpisodesAdapter(
    private val onPlayClick: (EpisodeModel) -> Unit
) : ListAdapter<EpisodeModel, PodcastEpisodesAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPodcastEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvEpisodeTitle.text = item.episodeName
            tvEpisodeDescription.text = item.episodeDescription
            // The duration text is shown exactly as stored; no formatting is applied.
            tvEpisodeDuration.text = item.episodeDuration
            // episodeImage is a drawable resource id, so covers come from app resources, not from
            // a network load.
            episodeCover.setImageResource(item.episodeImage)
            ivPlayButton.setOnClickListener { onPlayClick(item) }
        }
    }

    class ViewHolder(val binding: ItemPodcastEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    private object DIFF : DiffUtil.ItemCallback<EpisodeModel>() {
        /**
         * Episodes are matched by episodeId; the same id with changed fields rebinds the row in
         * place.
         */
        override fun areItemsTheSame(oldItem: EpisodeModel, newItem: EpisodeModel) = oldItem.episodeId == newItem.episodeId

        override fun areContentsTheSame(oldItem: EpisodeModel, newItem: EpisodeModel) = oldItem == newItem
    }
}
