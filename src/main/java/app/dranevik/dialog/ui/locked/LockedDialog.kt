package app.dranevik.dialog.ui.locked

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.whitelabel.onboarding.model.MenuFeature

/**
 * Shown for a locked menu feature: its locked message, and when the feature enables it, a button
 * that the host (a [Listener]) acts on. onButtonClick runs after the host was told. The feature is
 * kept in the arguments, so a dialog recreated from saved state shows the same message and its
 * button still tells the host; onButtonClick cannot be saved, so there it does nothing and only the
 * close button closes the dialog.
 */
class LockedDialog(
    feature: MenuFeature?,
    private val onButtonClick: () -> Unit
) : DialogFragment() {
    constructor() : this(null, {})

    init { arguments = bundleOf(FEATURE to feature) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val feature get() = requireArguments().getParcelable<MenuFeature>(FEATURE)!!

    interface Listener {
        fun onLockedButtonPressed(youShare: MenuFeature)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_locked, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.lock_title_default_message)
        view.findViewById<TextView>(R.id.tv_description).text =
            feature.lockedMessage.takeUnless { it.isNullOrBlank() } ?: getString(R.string.lock_des_default_message)

        val button = view.findViewById<TextView>(R.id.btn_cancel)
        if (feature.enableButtonOnLockedMessage == true) {
            button.visibility = View.VISIBLE
            button.text = feature.buttonLabel.takeUnless { it.isNullOrBlank() } ?: getString(android.R.string.ok)
        } else {
            button.visibility = View.GONE
        }
        button.clickWithDebounce {
            (parentFragment as? Listener ?: activity as? Listener)?.onLockedButtonPressed(feature)
            onButtonClick()
        }
        view.findViewById<View>(R.id.button_close).clickWithDebounce { dismiss() }
        return view
    }

    companion object {
        private const val FEATURE = "feature"
    }
}
