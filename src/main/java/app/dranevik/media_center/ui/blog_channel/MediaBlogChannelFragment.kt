/*
 * Shows the blog channel layout and wires its taps once the view exists. The back button is
 * handled here, while the "see all" links go to a view model that is reached only through its
 * contract and asks a router to navigate.
 */
package app.dranevik.media_center.ui.blog_channel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentBlogChannelBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MediaBlogChannelFragment : Hilt_MediaBlogChannelFragment(R.layout.fragment_blog_channel) {

    /**
     * Binds through requireView, so it can be used only from onViewCreated until the view is
     * destroyed.
     */
    private val binding: FragmentBlogChannelBinding by viewBinding { fragment: MediaBlogChannelFragment ->
        FragmentBlogChannelBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to this fragment's lifecycle.
     */
    private val viewModel: MediaBlogChannelContract.ViewModel by viewModels<MediaBlogChannelViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

    }


    private fun initUi(){
        binding.layoutAppbar.buttonBack.setOnClickListener {
            onBackPressed()
        }
        binding.seeAllEpisodes.setOnClickListener {
            viewModel.onClickEpisodes()
        }

        binding.seeAllPosts.setOnClickListener {
            viewModel.onClickEpisodes()
        }
    }

}
