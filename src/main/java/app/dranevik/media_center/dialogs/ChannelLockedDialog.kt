/*
 * Dialog that tells the user a channel is locked, filled from a TargetingJsonUi. The description
 * comes from its locked message, and an optional action button from its button flag and label;
 * each falls back to a string resource when empty. The close button dismisses the dialog, while
 * the action button only runs the supplied callback.
 */
package app.dranevik.media_center.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.DialogChannelLockedBinding

/**
 * The targeting data is kept in arguments, so it is restored if the system recreates the
 * fragment; the button action is not, and a recreated dialog's button does nothing.
 */
class ChannelLockedDialog(
    targetingJsonUi: TargetingJsonUi,
    private val buttonAction: () -> Unit
) : DialogFragment() {

    /**
     * No-argument constructor used when the fragment is recreated; it supplies a default
     * TargetingJsonUi and a no-op button action.
     */
    constructor() : this(TargetingJsonUi(), {})

    init { arguments = bundleOf(TARGETING to targetingJsonUi) }

    /**
     * Read from arguments on every access, so it reflects restored arguments; the !! throws if the
     * entry is missing.
     */
    private val targetingJsonUi get() = requireArguments().getParcelable<TargetingJsonUi>(TARGETING)!!

    private lateinit var binding: DialogChannelLockedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChannelLockedBinding.inflate(inflater, container, false)
        // Window features must be requested before content is set, which DialogFragment does only
        // after onCreateView. The 20 px transparent inset leaves a margin around the dialog.
        // setCancelable resolves to the fragment's method, since Window has none.
        dialog?.window?.apply {
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
            requestFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
        }

        binding.tvTitle.text = getString(R.string.lock_title_default_message)

        // Only an exactly empty message falls back; a message made of spaces is shown as it is.
        if (targetingJsonUi.lockedMessage != "") {
            binding.tvDescription.text = targetingJsonUi.lockedMessage
        } else {
            binding.tvDescription.text = getString(R.string.lock_des_default_message)
        }

        if (targetingJsonUi.enabledButtonOnLockedMessage) {
            binding.btnCancel.visibility = View.VISIBLE
            if (targetingJsonUi.button_label != "") {
                binding.btnCancel.text = targetingJsonUi.button_label
            } else {
                binding.btnCancel.text = getString(R.string.ok)
            }
        } else {
            binding.btnCancel.visibility = View.GONE
        }

        binding.btnCancel.clickWithDebounce { buttonAction() }
        binding.buttonClose.clickWithDebounce { dismiss() }

        return binding.root
    }

    companion object {
        private const val TARGETING = "targeting"
    }
}
