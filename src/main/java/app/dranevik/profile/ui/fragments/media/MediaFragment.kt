/*
 * Displays a user's media posts as a paged three-column grid and drives its placeholders from
 * paging load states. View setup runs first so the adapter exists. View-model state is then
 * rendered through a diff, so each handler fires only when its own field changes: a follow-status
 * change restarts paging collection and a user-name change rewrites the empty-state texts. A
 * Refresh side effect reloads the adapter's current data, and post clicks go back to the view
 * model as intents. The skeleton stays until paging reports a finished refresh with the end
 * reached.
 */
package app.dranevik.profile.ui.fragments.media

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.diffing.diff
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentPostsBinding
import app.dranevik.profile.ui.fragments.media.adapter.MediaAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
internal class MediaFragment :
    Hilt_MediaFragment(R.layout.flow_menu_profile_fragment_posts) {

    private val binding by viewBinding(FlowMenuProfileFragmentPostsBinding::bind)

    private val viewModel: MediaContract.ViewModel by viewModels<MediaViewModel>()

    internal lateinit var mediaAdapter: MediaAdapter

    private var mediaJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before anything else here, because mediaAdapter is lateinit and both the
        // load-state collector and loadMedia read it.
        initUi()

        val renderer = diff<MediaContract.State> {
            // Reload media whenever the follow status changes
            diff(get = MediaContract.State::followStatus) {
                loadMedia()
            }
            diff(get = MediaContract.State::userName) { userName ->
                renderUserMedia(userName)
            }
        }
        viewModel.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Only append loading shows the bottom progress; the first load is covered by the
            // skeleton instead.
            mediaAdapter.loadStateFlow
                .flowWithLifecycle(lifecycle)
                .collect { loadState ->
                    binding.appendProgress.isVisible =
                        loadState.source.append is LoadState.Loading
                }
        }

        // Acts only once refresh is idle and appending has reached the end, so the empty texts
        // appear only when a zero item count is final; until then the skeleton stays visible.
        mediaAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached
            ) {
                with(binding) {
                    tvNoPost.isVisible = mediaAdapter.itemCount == 0
                    tvNoPostDesc.isVisible = mediaAdapter.itemCount == 0
                    profilePostsSkeleton.isVisible = false
                }
            }
        }
    }

    private fun loadMedia() {
        // Cancelling the previous collector stops an older paging flow from submitting pages into
        // the same adapter after the follow status changes again.
        mediaJob?.cancel()
        mediaJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an in-progress submitData when a newer PagingData arrives,
            // since submitData suspends while its generation is in use.
            viewModel.getAllMediaPosts().flowWithLifecycle(lifecycle).collectLatest { data ->
                mediaAdapter.submitData(data)
            }
        }
    }

    private fun initUi() {
        binding.profilePostsSkeleton.isVisible = true

        with(binding.rvMedia) {
            mediaAdapter = MediaAdapter { post, position ->
                viewModel.dispatch(
                    MediaContract.Intent.PostMediaClick(
                        post,
                        position
                    )
                )
            }
            // Three columns per row, laid out top to bottom without reversal.
            layoutManager = GridLayoutManager(
                context,
                3,
                RecyclerView.VERTICAL,
                false
            )
            adapter = mediaAdapter
        }
    }

    private fun sideEffect(sideEffect: MediaContract.SideEffect) {
        when (sideEffect) {
            MediaContract.SideEffect.Refresh -> {
                // Reloads through the adapter's current PagingData rather than starting a new
                // collection as loadMedia does.
                mediaAdapter.refresh()
            }
        }
    }

    private fun renderUserMedia(userName: String) {
        with(binding) {
            // A blank name, for example an empty or whitespace-only string, falls back to the
            // "you" resource so both sentences still read naturally.
            val name = userName.ifBlank { getString(R.string.flow_menu_profile_you) }
            tvNoPost.text = getString(
                R.string.flow_menu_profile_post_media_appears,
                name
            )
            tvNoPostDesc.text = getString(
                R.string.flow_menu_profile_post_no_media,
                name
            )
        }
    }

    internal companion object {

        private const val argAccountId = "ACCOUNT_ID"

        /**
         * A null accountId is still stored under the key, with a null value.
         */
        fun newInstance(accountId: Long?) = MediaFragment().apply {
            arguments = bundleOf(argAccountId to accountId)
        }
    }
}
