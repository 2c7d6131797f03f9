/*
 * Bottom sheet for adding an attachment; the host sets onPhotoAndVideoButtonClick, and a tap on
 * the photo-and-video button calls it.
 */
package app.dranevik.chats.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dranevik.chats.R
import app.dranevik.chats.databinding.DialogAddAttachmentBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogChatAddAttachment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAddAttachmentBinding
    /**
     * Read at click time, so it can be set after the view is created; while null a tap does
     * nothing.
     */
    var onPhotoAndVideoButtonClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddAttachmentBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            photoAndVideoButton.setOnClickListener {
                onPhotoAndVideoButtonClick?.invoke()
            }
        }
        return binding.root
    }

    companion object {
        const val TAG = "DialogChatAddAttachment"
    }
}
