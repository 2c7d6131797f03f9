/*
 * Shows a post's media as swipeable pages in a ViewPager2 and a "current/total" counter driven by
 * an Orbit view model. Each rendered state's media links are turned into image or video screen
 * fragments, which fill a new pager adapter. Side effects either show a snackbar or jump to a
 * given page. The back button and system back both clear the adapter and dispatch BackClick.
 */
package app.dranevik.post.ui.mediapreview

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.createpost.R
import app.dranevik.createpost.databinding.PostDetailsBinding
import app.dranevik.feature.post.api.network.response.MediaType
import app.dranevik.navigation.core.BackButtonListener
import app.dranevik.post.PostFlowScreens
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
internal class PostMediaPreviewFragment() :
    Hilt_PostMediaPreviewFragment(R.layout.post_details), BackButtonListener {

    /**
     * Total page count, written when links are rendered and used as the counter's denominator; it
     * stays 0 until the first links arrive.
     */
    private var mediaCount = 0

    private val viewModel: MediaPreviewContract.ViewModel by viewModels<PostMediaPreviewViewModel>()
    private val binding by viewBinding(PostDetailsBinding::bind)

    /**
     * Fragments are recreated through the no-arg constructor, so the post id and media index are
     * kept in the arguments bundle rather than in fields.
     */
    constructor(postId: String, mediaIndex: Int) : this() {
        arguments = bundleOf(
            POST_ID to postId,
            MEDIA_INDEX to mediaIndex
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        val viewBuilder = diff<MediaPreviewContract.State> {
            diff(MediaPreviewContract.State::mediaLinks) {
                viewLifecycleOwner.lifecycleScope.launch {
                    mediaCount = it.size
                    // A new adapter is built for each rendered list, so the pages always match the
                    // latest links and none are left from an earlier list.
                    val mediaSlidePagerAdapter =
                        MediaSlidePagerAdapter(childFragmentManager, lifecycle)
                    val fragmentFactory = childFragmentManager.fragmentFactory
                    it.forEach {
                        val screen = when (it.mediaType) {
                            MediaType.IMAGE -> {
                                PostFlowScreens.PostPreviewImageScreen(it.mediaMediaPath)
                            }

                            MediaType.VIDEO -> {
                                PostFlowScreens.PostPreviewVideoScreen(it.mediaMediaPath)
                            }
                        }
                        // Pages are created through the child fragment manager's factory so they
                        // belong to this fragment's child manager, like the adapter.
                        val fragment = screen.createFragment(fragmentFactory)
                        mediaSlidePagerAdapter.addFragment(fragment)
                    }

                    // The adapter is attached only after every page has been added.
                    binding.viewPager.adapter = mediaSlidePagerAdapter
                }
            }
        }

        viewModel.observe(viewLifecycleOwner, sideEffect = ::sideEffect, state = viewBuilder::render)
    }

    private fun initUi() {
        binding.icBack.clickWithDebounce {
            // The pages are detached before BackClick is sent; onBackPressed does the same.
            binding.viewPager.adapter = null
            viewModel.dispatch(MediaPreviewContract.Intent.BackClick)
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The counter refreshes on every page change, including swipes and jumps from
                // FocusMedia.
                getTxCount()
            }
        })
    }

    private fun sideEffect(effect: MediaPreviewContract.SideEffect) {
        when (effect) {
            is MediaPreviewContract.SideEffect.Toast -> {

                val snackbar = Snackbar.make(
                    binding.root,
                    binding.root.context.getString(effect.text),
                    Toast.LENGTH_SHORT
                )
                binding.root.hideKeyboard()
                snackbar.show()
            }

            is MediaPreviewContract.SideEffect.FocusMedia -> {
                // Passing false jumps straight to the page without a smooth scroll.
                binding.viewPager.setCurrentItem(effect.index, false)
            }
        }
    }

    fun getTxCount() {
        // The pager index is zero-based, so item 0 of 3 reads "1/3".
        binding.txCount.text = (binding.viewPager.currentItem + 1).toString() + "/" + mediaCount
    }

    override fun onBackPressed(): Boolean {
        binding.viewPager.adapter = null
        viewModel.dispatch(MediaPreviewContract.Intent.BackClick)
        // Returning true marks the back press as handled here.
        return true
    }

    companion object {
        const val POST_ID = "post.id"
        const val MEDIA_INDEX = "media_index"
    }
}
