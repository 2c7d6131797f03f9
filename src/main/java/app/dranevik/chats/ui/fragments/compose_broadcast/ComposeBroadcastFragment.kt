/*
 * Drives the screen for composing a broadcast: the user names it, ticks single tags or the
 * all-users tag, picks whether tags combine with AND or OR, sees the recipient count and may pick
 * an avatar through a gallery or camera crop flow. Clicks, tab changes and search text become view
 * model calls. State from the view model feeds the loader, the tag list and the count label, and
 * avatarUrl feeds the image. The fragment itself holds the chosen tag ids and the selected flag,
 * and both the start button and the tab handler read them.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.chats.R
import app.dranevik.chats.databinding.FragmentComposeBroadcastBinding
import app.dranevik.chats.ui.fragments.compose_broadcast.adapter.BroadCastTagAdapter
import app.dranevik.chats.ui.fragments.one_on_one_settings.dialog.BottomSheetGroupImages
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.CustomLoader
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.extentions.toText
import app.dranevik.coreui.recyclerview.decorator.Gap
import app.dranevik.coreui.recyclerview.decorator.LinearDividerDecorator
import app.dranevik.coreui.recyclerview.decorator.SimpleOffsetDecorator
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.platform.imagecropper.CropperActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import ru.surfstudio.android.recycler.decorator.Decorator

/**
 * Same value as the id the tag click handler tests for; that path clears selectedTags instead of
 * storing this id, so choosing all users sends an empty tag list.
 */
const val ALL_USER_TAG_ID = -1L

@AndroidEntryPoint
public class ComposeBroadcastFragment :
    Hilt_ComposeBroadcastFragment(R.layout.fragment_compose_broadcast) {

    private val binding: FragmentComposeBroadcastBinding by viewBinding(FragmentComposeBroadcastBinding::bind)
    private val viewModel: ComposeBroadcastViewModel by viewModels()

    /**
     * Gates the start button: true while the all-users tag is on or at least one other tag id is
     * held, false otherwise.
     */
    private var isTagsSelected = false
    private var broadCastTagAdapter: BroadCastTagAdapter? = null
    /**
     * Only feeds the name label; the start button reads the edit text itself.
     */
    private var broadcastName: String = ""
    /**
     * Ids of the ticked tags in click order; this same mutable list is handed to the view model on
     * each count request and on start.
     */
    private val selectedTags: MutableList<Long> = ArrayList()

    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var storagePermission: ActivityResultLauncher<String>
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    private var loader: Dialog? = null

    /**
     * The permission launchers are registered here with empty callbacks, so a grant does not
     * reopen the picker and the user has to choose the option again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }

    /**
     * Sets up the loader, click listeners, tag list and name editor before subscribing to state,
     * so the first rendered state finds the loader and adapter in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loader = CustomLoader.customLoader(requireContext())

        initSetOnClickListeners()
        setupRecyclerView()
        setEditAndViewBroadcast()

        // States go to rendererDelegate and effects to handleSideEffect, both scoped to the view
        // lifecycle.
        viewModel.observe(
            viewLifecycleOwner,
            state = rendererDelegate,
            sideEffect = ::handleSideEffect
        )

        cropResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A result without data, extras or a crop result passes null to imagePicked; a
                    // result code other than RESULT_OK is ignored entirely.
                    viewModel.imagePicked(
                        result.data?.extras?.getParcelable<CropImage.ActivityResult>(
                            "CROP_IMAGE_EXTRA_RESULT"
                        )?.uriContent
                    )
                }
            }

        // Observed with the view lifecycle as owner, so the observer is removed together with
        // this fragment's view.
        viewModel.avatarUrl.observe(viewLifecycleOwner, onAvatarUrlObserver)
        // Only afterTextChanged acts, so each edit, including clearing the field, sends the whole
        // current text as the search query.
        binding.searchBar.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTagSearch(s.toText())
            }
        })
    }

    /**
     * Switches between the edit row and the view row. Save ignores an empty field but does not
     * trim, so "   " is accepted here yet rejected by the start button, which trims.
     */
    private fun setEditAndViewBroadcast() {
        binding.tvSaveBroadcastName.setOnClickListener {
            if (binding.etBroadcastName.text.toString().isNotEmpty()) {
                broadcastName = binding.etBroadcastName.text.toString()
                binding.tvViewBroadcastName.text = broadcastName
                binding.rlEditBroadcastName.visibility = View.GONE
                binding.rlViewBroadcastName.visibility = View.VISIBLE
            }
        }

        binding.tvEditBroadcastName.setOnClickListener {
            binding.rlEditBroadcastName.visibility = View.VISIBLE
            binding.rlViewBroadcastName.visibility = View.GONE
        }
    }

    /**
     * Only ToastEffect produces visible output; the other three effects are consumed with no UI
     * change.
     */
    internal fun handleSideEffect(sideEffect: ComposeBroadcastContract.SideEffect) {
        when (sideEffect) {
            ComposeBroadcastContract.SideEffect.CannotGetFile -> Unit
            ComposeBroadcastContract.SideEffect.SomethingWentWrong -> Unit
            ComposeBroadcastContract.SideEffect.UriMalformed -> Unit
            is ComposeBroadcastContract.SideEffect.ToastEffect -> toast(getString(requireContext(), sideEffect.text))
        }
    }

    /**
     * The name is checked first, then the tag flag; a name of " Sale " is sent trimmed as "Sale",
     * together with selectedTags and the operator of the current tab.
     */
    private fun initSetOnClickListeners() {
        binding.buttonStartBroadcast.clickWithDebounce {
            if (binding.etBroadcastName.text.toString().trim().isEmpty())
                toast(getString(R.string.broadcast_name_required))
            else if (isTagsSelected) {
                // Tab 0 matches all selected tags, tab 1 matches any of them
                val typeValue = when (binding.tabLayoutTheme.selectedTabPosition) {
                    0 -> "AND"
                    1 -> "OR"
                    else -> ""
                }
                viewModel.initBroadcast(
                    binding.etBroadcastName.text.toString().trim(),
                    selectedTags,
                    typeValue
                )
            } else {
                toast(getString(R.string.broadcast_tags_required))
            }
        }
        // The tab argument is ignored and the operator is read from selectedTabPosition; a tab
        // switch fires both unselect and select, so the count can be requested twice.
        val tabChangeHandler = { _: TabLayout.Tab? ->
            val typeValue = when (binding.tabLayoutTheme.selectedTabPosition) {
                0 -> "AND"
                1 -> "OR"
                else -> ""
            }
            viewModel.requestRecipientsCount(selectedTags, typeValue)
        }
        binding.tabLayoutTheme.addOnTabSelectedListener(
            ComposeBroadcastFragmentInitSetOnClickListenersClosure2(tabChangeHandler)
        )

        binding.buttonBack.clickWithDebounce {
            onBackPressed()
        }
        binding.ivAvatar.clickWithDebounce {
            showGroupImagePickerOptions()
        }
    }

    /**
     * Example: ticking tags 5 and 7 on tab 0 leaves [5, 7], requests the count with "AND" and
     * calls resetSelectedTags(false). Unticking both empties the list, clears the flag and resets
     * the count. Ticking all users clears the list, requests the count with it empty and calls
     * resetSelectedTags(true).
     */
    private fun setupRecyclerView(): Unit = with(binding) {
        broadCastTagAdapter = BroadCastTagAdapter(
            itemClickListener = { subTag, _ ->
                val typeValue = when (binding.tabLayoutTheme.selectedTabPosition) {
                    0 -> "AND"
                    1 -> "OR"
                    else -> ""
                }
                // Id -1 is the tag that selects all tags
                if (subTag?.id == -1L) {
                    selectedTags.clear()
                    // isSelected is read as the tag's state after the click.
                    if (subTag.isSelected) {
                        isTagsSelected = true
                        viewModel.requestRecipientsCount(selectedTags, typeValue)
                        viewModel.resetSelectedTags(true)
                    } else {
                        isTagsSelected = false
                        viewModel.resetRecipientsCount()
                    }
                } else {
                    // A null subTag falls to the remove branch, where removing null changes
                    // nothing.
                    if (true == subTag?.isSelected) {
                        selectedTags.add(subTag.id)
                    } else {
                        // Removes by value, the first matching id.
                        selectedTags.remove(subTag?.id)
                    }
                    if (selectedTags.size > 0) {
                        isTagsSelected = true
                        viewModel.requestRecipientsCount(selectedTags, typeValue)
                        viewModel.resetSelectedTags(false)
                    } else {
                        isTagsSelected = false
                        viewModel.resetRecipientsCount()
                    }
                }
            }
        )
        rvTags.apply {
            Decorator.Builder()
                .overlay(LinearDividerDecorator(Gap(Color.BLACK, 1, 0, 0, 1)))
                .offset(SimpleOffsetDecorator(0, 16))
                .build()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = broadCastTagAdapter
        }
    }

    /**
     * Created with the fragment, so it already exists when onViewCreated subscribes it; the
     * placeholder shows while loading and again if loading fails.
     */
    private val onAvatarUrlObserver: Observer<String> =
        Observer<String> { imageUrl ->
            binding.ivAvatar.load(imageUrl) {
                placeholder(R.drawable.broadcast_placeholder)
                error(R.drawable.broadcast_placeholder)
            }
        }

    /**
     * Every state shows or hides the loader, resubmits the filtered tags rather than allTags, then
     * forces a full rebind of the list and sets the count text.
     */
    private val rendererDelegate = { state: ComposeBroadcastContract.State ->
        loader?.also { dialog ->
            if (state.isLoading) dialog.show()
            else dialog.hide()
        }

        broadCastTagAdapter?.submitList(state.tags)
        broadCastTagAdapter?.notifyDataSetChanged()
        binding.receipts.text = state.recipientCount
    }

    /**
     * Any choice other than the two handled values falls through the when and does nothing.
     */
    private fun showGroupImagePickerOptions() {
        val bottomSheetFragment = BottomSheetGroupImages {
            // 1 = gallery, 2 = camera
            when (it) {
                BottomSheetGroupImages.GALLERY -> openGallery()
                BottomSheetGroupImages.CAMERA -> openCamera()
            }
        }
        bottomSheetFragment.show(childFragmentManager, "show")
    }

    /**
     * READ_MEDIA_IMAGES on API 33 and above, READ_EXTERNAL_STORAGE below. A true result opens the
     * cropper on the gallery, false requests the permission, and the other callback shows the
     * denied dialog.
     */
    private fun openGallery() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

        check(permission, {
            if (it) cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.GALLERY))
            else storagePermission.launch(permission)
        }, {
            showPermissionDeniedDialog(Permission.GALLERY)
        })
    }

    /**
     * Same flow as the gallery, with the camera permission and the camera as the crop source.
     */
    private fun openCamera() {
        check(Manifest.permission.CAMERA, {
            if (it) cropResult.launch(CropperActivity.start(requireActivity(), CropImageActivity.Source.CAMERA))
            else cameraPermission.launch(Manifest.permission.CAMERA)
        }, {
            showPermissionDeniedDialog(Permission.CAMERA)
        })
    }

    /**
     * Shown through the child fragment manager, so the dialog belongs to this fragment.
     */
    private fun showPermissionDeniedDialog(permission: Permission) {
        PermissionDeniedDialog(permission).show(childFragmentManager, "PermissionDenied")
    }
}
