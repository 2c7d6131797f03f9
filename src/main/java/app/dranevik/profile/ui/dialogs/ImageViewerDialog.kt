/*
 * Shows a list of image URLs in a full-screen dialog as a horizontally scrolling list with a close
 * button. newInstance stores the URLs as a string array in the arguments, and onCreate reads them
 * back, so a rebuilt dialog shows the same images. onViewCreated wires the close button and fills
 * the list. onDestroyView detaches the adapter.
 */
package app.dranevik.profile.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.UserAvatarModel
import app.dranevik.profile.databinding.FlowMenuProfileDialogImageViewerBinding
import app.dranevik.profile.ui.adapters.UserAvatarsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ImageViewerDialog : DialogFragment(R.layout.flow_menu_profile_dialog_image_viewer) {
    private val binding by viewBinding { FlowMenuProfileDialogImageViewerBinding.bind(it.requireView()) }

    private lateinit var imageList: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty array, so the list then shows nothing rather than
        // failing.
        imageList = arguments?.getStringArray(IMAGE_LIST) ?: arrayOf()
        // The style is set here because it must be in place before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            close.setOnClickListener {
                dismiss()
            }
        }
        initAvatars()
    }

    private fun initAvatars(): Unit = with(binding) {
        val adapter = UserAvatarsAdapter()
        // Inside with(binding), plain imageList means the list view, so the qualified name is
        // needed to reach the URL array.
        adapter.submitList(this@ImageViewerDialog.imageList.map { UserAvatarModel(it) })

        // Here imageList is the binding's list view, not the URL array.
        imageList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            this.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter so the list view does not keep a reference to it once the view is
        // destroyed.
        binding.imageList.adapter = null
    }

    companion object {
        const val TAG = "ImageViewerDialog"

        private const val IMAGE_LIST = "IMAGE_LIST"

        fun newInstance(imageList: List<String>) = ImageViewerDialog().apply {
            arguments = bundleOf(IMAGE_LIST to imageList.toTypedArray())
        }
    }
}
