/*
 * Shows the downloads list as a paged list: paging data from the media library view model goes
 * into the injected adapter, and the adapter's load states show or hide the top and bottom
 * progress bars. Both collectors run in the view's lifecycle scope.
 */
package app.dranevik.media_center.ui.downloads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.DownloadsAdapter
import app.dranevik.media_center.databinding.WidgetLibraryFragmentBinding
import app.dranevik.media_center.ui.library.MediaLibraryContract
import app.dranevik.media_center.ui.library.MediaLibraryViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment(R.layout.widget_library_fragment) {

    @Inject
    lateinit var downloadsAdapter: DownloadsAdapter

    /**
     * Scoped to this fragment, so the view model survives configuration changes but is not shared
     * with the activity.
     */
    private val viewModel: MediaLibraryContract.ViewModel by viewModels<MediaLibraryViewModel>()

    private val binding by viewBinding(WidgetLibraryFragmentBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses whenever the fragment's lifecycle falls below STARTED and ends
            // when the view is destroyed.
            downloadsAdapter.loadStateFlow.flowWithLifecycle(lifecycle).collect { state ->

                //loading more in a pagination
                binding.prependProgress.visibility = if (state.source.prepend is LoadState.Loading) View.VISIBLE else View.GONE
                binding.appendProgress.visibility = if (state.source.append is LoadState.Loading) View.VISIBLE else View.GONE
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {

            // collectLatest matters here: submitData suspends for as long as a paging generation
            // is active, so a newer emission must cancel the previous call.
            viewModel.librariesDownloads.flowWithLifecycle(lifecycle).collectLatest {
                downloadsAdapter.submitData(it)
            }
        }
    }
}
