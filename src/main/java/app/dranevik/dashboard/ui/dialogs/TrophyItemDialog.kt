/*
 * Shows a full-screen badge details dialog from its layout, and its close button dismisses it.
 */
package app.dranevik.dashboard.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.DialogBadgeDetailedBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class TrophyItemDialog : DialogFragment(R.layout.dialog_badge_detailed) {
    private val binding by viewBinding(DialogBadgeDetailedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because DialogFragment applies the style when it builds its
        // dialog, which happens later.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
