/*
 * Shows the gallery screen as a fragment that slides up on entry and down on exit, with the
 * usePreview and fromCamera flags kept in its arguments bundle. Content builds a Compose Scaffold
 * and hands the top bar and body to separate closure objects. Those closures share the tab state,
 * the selected album state, the pager state and a coroutine scope. Picked media goes through
 * validateUri, which checks the MIME type. Videos under 3000 ms open a confirmation dialog, and
 * all other items go to the view model's onClickMedia.
 */
package app.dranevik.gallery.ui.gallery

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import app.dranevik.core.ext.getMimeType
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.getMediaDuration
import app.dranevik.gallery.R
import app.dranevik.gallery.ui.widgets.TabPage
import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import app.dranevik.navigation.core.HostCustomAnimation
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class GalleryFragment() : Hilt_GalleryFragment(), HostCustomAnimation {
    /**
     * These are the argument keys that the secondary constructor writes into the fragment's
     * arguments bundle.
     */
    companion object {
        const val USE_PREVIEW = "use_preview"
        const val FROM_CAMERA = "from_camera"
    }

    override val enterAnimation: Int = R.anim.slide_up
    override val exitAnimation: Int = R.anim.slide_down
    /**
     * The pop animations reuse the enter and exit animations, so back navigation slides the same
     * way as forward navigation.
     */
    override val popEnterAnimation: Int = enterAnimation
    override val popExitAnimation: Int = exitAnimation

    /**
     * The property is typed as the contract interface but created as GalleryViewModel, scoped to
     * this fragment and built lazily on first access.
     */
    val vm: GalleryContract.ViewModel by viewModels<GalleryViewModel>()

    /**
     * The flags go into arguments rather than fields, so they outlive recreation through the
     * no-argument constructor.
     */
    constructor(usePreview: Boolean, fromCamera: Boolean) : this() {
        arguments = bundleOf(
            USE_PREVIEW to usePreview,
            FROM_CAMERA to fromCamera
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @Composable
    override fun Content() {
        // The tab starts at Photos. The state is passed as a MutableState so the top bar closure
        // can change it.
        val tabPageState = remember { mutableStateOf(TabPage.Photos) }
        val selectedTabState by tabPageState
        val selectedAlbumState = vm.selectedAlbumFlow.collectAsState()
        val selectedAlbum by selectedAlbumState
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()

        // The button shows on the Photos tab, or on Albums only at Album.Root. For example, Albums
        // with a specific album opened gives false.
        val showAddToCollection = selectedTabState == TabPage.Photos ||
            (selectedTabState == TabPage.Albums && selectedAlbum == Album.Root)

        // Both paged lists are collected on every composition, whatever tab is selected.
        val mediaList = vm.mediaFlow.collectAsLazyPagingItems()
        val albumMediaList = vm.albumMediaFlow.collectAsLazyPagingItems()

        Scaffold(
            topBar = { GalleryFragmentContentClosure(
                showAddToCollection,
                this,
                tabPageState,
                selectedAlbumState,
                scope,
                pagerState
            ).invoke() },
            backgroundColor = Color.Black,
            contentColor = Color.Black,
            content = { padding -> GalleryFragmentContentClosure2(
                pagerState,
                mediaList,
                this,
                albumMediaList,
                selectedAlbumState
            ).invoke(padding) }
        )
    }

    fun validateUri(item: Media) {
        // Extract MIME Type from Media Object
        val mime: String? = item.file?.getMimeType()?.lowercase(Locale.ROOT)
        Timber.tag("MediaSelectionDebug").d("Media MIME Type - $mime")
        // Parse MIME to Boolean
        val isVideo = mime?.startsWith("video/") == true
        Timber.tag("MediaSelectionDebug").d("Is video - $isVideo")
        // For example, "image/jpeg" skips the duration check and is passed straight to
        // onClickMedia.
        if (isVideo) {
            val duration = item.file?.let { it.getMediaDuration(context = requireContext()) }!!
            Timber.tag("MediaSelectionDebug").d("File Duration - $duration")
            // Videos shorter than three seconds are rejected with a dialog
            if (duration < 3000) {
                shortDuration()
            } else {
                vm.onClickMedia(item)
            }
        } else {
            vm.onClickMedia(item)
        }
    }

    /**
     * The dialog is shown on the activity's fragment manager with the tag "show". The short video
     * is not forwarded to onClickMedia.
     */
    private fun shortDuration() {
        DialogConfirmation(
            title = getString(R.string.shortDuration),
            subTitle = getString(R.string.shortDurationMsg),
            getString(R.string.ok),
            getString(R.string.cancel),
            listener = GalleryFragmentShortDurationDialogConfirmationClosure()
        ).show(requireActivity().supportFragmentManager, "show")
    }
}
