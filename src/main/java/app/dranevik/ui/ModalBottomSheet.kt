/*
 * Shows a LiveBadge's details in a bottom sheet that opens at full height, already expanded, and
 * closes the fragment once the user hides it. onCreateView fills the text and image views from the
 * Parcelable stored under "key" in the fragment arguments. onCreateDialog sets a show listener
 * that resizes the sheet, expands it and attaches the hide callback.
 */
package app.dranevik.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.dranevik.coreui.extentions.loadImageWithoutPlaceHolder
import app.dranevik.dashboard.R
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment, container, false).apply {
            // If the arguments or the "key" entry are missing, every safe-call chain below yields
            // null. The text views then show nothing, and the count line shows "null / null".
            val getBundle = arguments?.getParcelable<LiveBadge>("key")
            val tvTitle = findViewById<TextView>(R.id.tv_badge_title)
            val tvSubTitle = findViewById<TextView>(R.id.tv_title)
            val tvFrequency = findViewById<TextView>(R.id.tv_count)
            val tvDescription = findViewById<TextView>(R.id.tv_description)
            val imgUrl = findViewById<AppCompatImageView>(R.id.img_badge)
            // The badge image is drawn at half opacity.
            imgUrl.alpha = 0.5f
            imgUrl.loadImageWithoutPlaceHolder(getBundle?.payload?.badgeDetails?.badgeImage)
            tvTitle.text = getBundle?.payload?.badgeDetails?.title
            tvSubTitle.text = getBundle?.payload?.badgeDetails?.subTitle
            // Kotlin's nullable equals returns false for a null badgeType, so an absent type falls
            // through to the period branch. For example, count 3 with frequencyConsistency 7 on a
            // "consistency" badge shows "3 / 7".
            if (getBundle?.payload?.badgeDetails?.badgeType.equals("consistency")) {
                tvFrequency.text = "${getBundle?.payload?.count} / ${getBundle?.payload?.badgeDetails?.frequencyConsistency}"
            } else if (getBundle?.payload?.badgeDetails?.badgeType.equals("accumulative"))
                tvFrequency.text =
                    "${getBundle?.payload?.count} / ${getBundle?.payload?.badgeDetails?.frequencyAccumlative}"
            else
                tvFrequency.text =
                    "${getBundle?.payload?.count} / ${getBundle?.payload?.badgeDetails?.frequencyConsistencyPeriod}"
            tvDescription.text = getBundle?.payload?.badgeDetails?.description
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // dismiss the fragment once the sheet is hidden
        val behavior = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Dismissing here removes the fragment along with the sheet, so it does not
                    // linger after a swipe-down.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

        // this forces the sheet to appear at max height even on landscape
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container that BottomSheetDialog wraps the content in. It
            // is found only after the dialog is shown, which is why this runs in the show
            // listener.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // The height is set to MATCH_PARENT before expanding, so the expanded state fills
                // the screen.
                setupFullHeight(bottomSheet)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // BottomSheetBehavior.from reads the behavior from the view's layout params, so
                // this returns the same behavior as sheetBehavior.
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.addBottomSheetCallback(behavior)
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Reassigning the params in the next line makes the view request a new layout with the
        // changed height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
