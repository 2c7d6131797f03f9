/*
 * Shows a podcast channel screen with a short vertical list of episodes built in memory, and wires
 * up its buttons. When the view is created, it fills the episode list, hands the list to a new
 * adapter and attaches both to the RecyclerView. Both see-all controls forward to the view model's
 * single episodes click, and the back button goes back.
 */
package app.dranevik.media_center.ui.podcast_channel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.PodcastEpisodesAdapter
import app.dranevik.media_center.data.EpisodeModel
import app.dranevik.media_center.databinding.FragmentPodcastChannelBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PodcastChannelFragment :
    Hilt_PodcastChannelFragment(R.layout.fragment_podcast_channel) {

    private lateinit var episodesAdapter: PodcastEpisodesAdapter

    private val binding: FragmentPodcastChannelBinding by viewBinding(
        FragmentPodcastChannelBinding::bind
    )

    /**
     * Typed as the contract, so the fragment sees only onClickEpisodes; the delegate still creates
     * a PodcastChannelViewModel and keeps it across configuration changes.
     */
    private val viewModel: PodcastChannelContract.ViewModel by viewModels<PodcastChannelViewModel>()

    private var episodes: ArrayList<EpisodeModel> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated because it reads binding and requireContext, which need
        // the view in place.
        initDownloads()

        binding.apply {
            layoutAppbar.buttonBack.setOnClickListener { onBackPressed() }
            seeAllEpisodes.setOnClickListener { viewModel.onClickEpisodes() }
            seeAll.setOnClickListener { viewModel.onClickEpisodes() }
        }
    }

    private fun initDownloads() {
        // The fragment can outlive its view, so onViewCreated may run again on the same instance;
        // clearing first keeps six items instead of adding six more each time.
        episodes.clear()

        // Builds six entries with ids 0 to 5; all other fields are the same.
        for (i in 0 until 6) {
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

        // A new adapter is made on every view creation; its click callback is empty, so tapping an
        // episode runs nothing here.
        episodesAdapter = PodcastEpisodesAdapter {}

        episodesAdapter.submitList(episodes)
        binding.episodes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = episodesAdapter
        }
    }

}
