/*
 * Shows post actions in a bottom sheet and turns each tap into an integer code for the caller.
 * onCreateView inflates the layout and routes the six buttons' clicks to onClick, which maps the
 * view id to one of the companion codes and passes it to the listener. Only the cancel button
 * dismisses the sheet, and the save row also flips its checkbox before reporting.
 */
package app.dranevik.groups.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogPostInfoBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PostInfoDialog(val listener: (action: Int) -> Unit) : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogPostInfoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPostInfoBinding.inflate(inflater, container, false)

        // Click Listener
        binding.cancelButton.setOnClickListener(this)
        binding.createLink.setOnClickListener(this)
        binding.reportPost.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.deletePost.setOnClickListener(this)
        binding.donate.setOnClickListener(this)
        return binding.root
    }

    companion object {
        /**
         * One code per action is handed to the listener, which tells the actions apart by these
         * values.
         */
        var ACTION_GET_LINK = 100
        var ACTION_REPORT_POST = 200
        var ACTION_SAVE_POST = 300
        var ACTION_DELETE_POST = 400
        var ACTION_DONATE = 500
    }

    override fun onClick(view: View?) {
        // A null view, or an id not listed here, matches no branch, so nothing happens.
        when (view?.id) {
            R.id.cancel_button -> dismiss()
            R.id.create_link -> {
                listener.invoke(ACTION_GET_LINK)
            }

            R.id.report_post -> {
                listener.invoke(ACTION_REPORT_POST)
            }

            R.id.save -> {
                // Only the visible checkbox flips; the listener gets ACTION_SAVE_POST (300) either
                // way, not the new checked value.
                binding.checkboxSave.isChecked = !binding.checkboxSave.isChecked
                listener.invoke(ACTION_SAVE_POST)
            }

            R.id.delete_post -> {
                listener.invoke(ACTION_DELETE_POST)
            }

            R.id.donate -> {
                listener.invoke(ACTION_DONATE)
            }
        }
    }
}
