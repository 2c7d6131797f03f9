/*
 * Shows a confirmation dialog for one of five group actions, chosen by an integer id stored in the
 * fragment arguments together with an optional text value. newInstance builds those arguments.
 * onCreateView wires both buttons and then calls setUpDialog, which reads the same arguments to
 * set the title and the done button. The caller learns of confirmation only through
 * actionDialogListener, a plain field that must be set before the user taps done.
 */
package app.dranevik.groups.ui.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogMainChooseActionBinding

class ChooseActionDialog : DialogFragment() {
    /**
     * The callback takes no arguments, so the caller knows which action was confirmed only from
     * the dialog it opened with that listener.
     */
    interface ActionDialogListener {
        fun onConfirmed()
    }

    private lateinit var binding: DialogMainChooseActionBinding
    var actionDialogListener: ActionDialogListener? = null

    companion object {
        /**
         * These ids are matched in setUpDialog; any other id leaves the title and button as the
         * inflated layout defines them, because the when has no else branch.
         */
        const val ACTION_REPORT_GROUP = 100

        const val ACTION_LEAVE_GROUP = 200

        const val ACTION_MAKE_GROUP_ADMIN = 300

        const val ACTION_REMOVE_GROUP_ADMIN = 400

        const val ACTION_REMOVE_GROUP_MEMBER = 500

        /**
         * data is formatted into the title only for the admin and member actions; the report and
         * leave actions ignore it.
         */
        fun newInstance(actionId: Int, data: String?): ChooseActionDialog {
            val dialog = ChooseActionDialog()
            val bundle = Bundle()
            bundle.putInt("actionId", actionId)
            bundle.putString("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    fun setListener(actionDialogListener: ActionDialogListener) {
        this.actionDialogListener = actionDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMainChooseActionBinding.inflate(inflater, container, false)
        // The no-title feature is requested here, before the view is returned and attached to the
        // dialog window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val actionId = requireArguments().getInt("actionId")
        binding.cancelButton.setOnClickListener {
            this@ChooseActionDialog.dismiss()
        }
        // The dialog dismisses first and then notifies; with no listener set, confirming only
        // closes it.
        binding.doneButton.setOnClickListener {
            this@ChooseActionDialog.dismiss()
            actionDialogListener?.onConfirmed()
        }

        setUpDialog(actionId)

        return binding.root
    }


    private fun setUpDialog(actionId: Int) {
        val data = requireArguments().getString("data")
        when (actionId) {
            ACTION_REPORT_GROUP -> {
                // Only the report and leave actions switch the title to the extra-bold font.
                val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_extra_bold)
                binding.dialogTitle.typeface = typeface
                binding.dialogTitle.text = getString(R.string.report_group_title)
                binding.doneButton.text = getString(R.string.report)
            }
            ACTION_LEAVE_GROUP -> {
                val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_extra_bold)
                binding.dialogTitle.typeface = typeface
                binding.dialogTitle.text = getString(R.string.leave_group_title)
                binding.doneButton.text = getString(R.string.confirm)
            }
            ACTION_MAKE_GROUP_ADMIN -> {

                // The resource string is formatted with data and then parsed as HTML, so markup in
                // the resource styles the inserted name.
                binding.dialogTitle.text =
                    HtmlCompat.fromHtml(
                        getString(
                            R.string.make_x_group_admin,
                            data
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                // Make-admin tints the button with approve, the two removal actions use
                // error_red_500, and report and leave keep the layout's tint.
                binding.doneButton.backgroundTintList = ContextCompat
                    .getColorStateList(requireContext(), R.color.approve)
                binding.doneButton.text = getString(R.string.confirm)
            }
            ACTION_REMOVE_GROUP_ADMIN -> {
                binding.dialogTitle.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.remove_x_group_admin,
                        data
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.doneButton.backgroundTintList = ContextCompat
                    .getColorStateList(requireContext(), R.color.error_red_500)
                binding.doneButton.text = getString(R.string.confirm)
            }
            ACTION_REMOVE_GROUP_MEMBER -> {
                binding.dialogTitle.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.remove_x_from_group,
                        data
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.doneButton.backgroundTintList = ContextCompat
                    .getColorStateList(requireContext(), R.color.error_red_500)
                binding.doneButton.text = getString(R.string.confirm)
            }
        }
    }

}
