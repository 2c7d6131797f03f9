/*
 * Shows the full episode list and opens a player preview dialog when an episode is tapped. When
 * the view is created, it rebuilds eleven in-memory episodes and gives them to an adapter whose
 * click callback shows the dialog. It then attaches that adapter to the RecyclerView. The
 * toolbar's navigation icon goes back, and the adapter is detached when the view is destroyed.
 */
package app.dranevik.media_center.ui.podcast_channel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.PodcastEpisodesAdapter
import app.dranevik.media_center.data.EpisodeModel
import app.dranevik.media_center.databinding.FragmentEpisodesBinding
import app.dranevik.media_center.ui.player_preview.PlayerPreviewDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PodcastEpisodesFragment :
    Hilt_PodcastEpisodesFragment(R.layout.fragment_episodes) {

    private lateinit var episodesAdapter: PodcastEpisodesAdapter
    private lateinit var previewDialog: PlayerPreviewDialog

    private val binding: FragmentEpisodesBinding by viewBinding(
        FragmentEpisodesBinding::bind
    )

    private var episodes: ArrayList<EpisodeModel> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEpisodes()

        binding.layoutToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initEpisodes() {
        // Cleared because a recreated view reruns this on the same fragment instance; without it,
        // the list would grow by eleven each time.
        episodes.clear()

        for (i in 0 until 11) {
            episodes.add(
                EpisodeModel(
                    episodeId = i,
                    episodeName = "S1E1: Pilot",
                    episodeDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua",
                    R.drawable.sample_episode,
                    episodeDuration = "1 hr 02 min"
                )
            )
        }

        // Each tap builds a fresh dialog and shows it through childFragmentManager, so it belongs
        // to this fragment; previewDialog holds only the latest one.
        episodesAdapter = PodcastEpisodesAdapter {
            previewDialog = PlayerPreviewDialog()
            previewDialog.show(childFragmentManager, "TAG")
        }

        episodesAdapter.submitList(episodes)
        binding.episodes.apply {
            // Tells the RecyclerView its own size does not depend on the adapter's contents, so
            // item changes need not remeasure it.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = episodesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the RecyclerView's link to the adapter when the view is torn down.
        binding.episodes.apply {
            adapter = null
        }
    }

}
