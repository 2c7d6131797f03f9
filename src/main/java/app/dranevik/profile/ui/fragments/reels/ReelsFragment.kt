/*
 * Shows a three-column grid of eighteen sample reel items and subscribes to the reels view model's
 * Orbit state and side effects. onViewCreated builds the list before it starts observing, and
 * onDestroyView detaches the adapter.
 */
package app.dranevik.profile.ui.fragments.reels

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.recyclerview.decorator.SpacingItemDecorator
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.MediaModel
import app.dranevik.profile.databinding.FlowMenuProfileFragmentReelsBinding
import app.dranevik.profile.ui.adapters.ReelsAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ReelsFragment : Hilt_ReelsFragment(R.layout.flow_menu_profile_fragment_reels) {

    private val binding by viewBinding(FlowMenuProfileFragmentReelsBinding::bind)
    /**
     * Typed as the contract interface but created as ReelsViewModel.
     */
    private val vm: ReelsContract.ViewModel by viewModels<ReelsViewModel>()
    private lateinit var reelsAdapter: ReelsAdapter
    private val mediaList = ArrayList<MediaModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initList()

        // The diff builder has no bindings yet, so rendering a state changes nothing on screen.
        val builder = diff<ReelsContract.State> {
        }

        vm.observe(
            viewLifecycleOwner,
            state = { builder.render(it) },
            sideEffect = { sideEffect(it) }
        )
    }

    private fun initList() {
        // The list outlives the view, so start over when the view is recreated
        mediaList.clear()
        // 0..17 is inclusive, which gives eighteen items, or six full rows of three.
        for (i in 0..17) {
            mediaList.add(MediaModel(R.drawable.flow_menu_profile_sample_reel_item, VIDEO, false))
        }

        reelsAdapter = ReelsAdapter(this)
        reelsAdapter.submitList(mediaList)

        with(binding.rvMedia) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = reelsAdapter
            // Half a density-independent pixel, truncated to an integer: at density 3.0 this is
            // 1.5, giving 1 pixel, and at density 1.0 it gives 0.
            val spacingInPixels = (0.5 * resources.displayMetrics.density).toInt()
            addItemDecoration(SpacingItemDecorator(spacingInPixels))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the RecyclerView's reference to the adapter once the view is gone; initList builds
        // a new adapter for the next view.
        binding.rvMedia.adapter = null
    }
    private fun sideEffect(sideEffect: ReelsContract.SideEffect) {
    }

    companion object {
        private const val VIDEO = "video"
    }
}
