/*
 * Shows a bottom sheet of post actions, and each button click goes straight to a lambda set by the
 * caller. The sheet never dismisses itself and never reacts beyond relabeling the save and block
 * buttons. The caller sets the lambdas and calls bind with a State. bind keeps that State, so it
 * is applied at once if the view exists, or later when onCreateView builds the binding, which lets
 * callers bind before the sheet is shown.
 */
package app.dranevik.coreui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogPostOptionsOtherBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogPostOptionsOther: BottomSheetDialogFragment() {

    companion object {
        const val TAG = "DialogPostOptionsOther"
    }

    data class State (
        val saved: Boolean,
        val blocked: Boolean
    )

    private var binding: DialogPostOptionsOtherBinding? = null

    /**
     * These are plain fields, not saved in arguments, so a sheet the framework rebuilds starts
     * with all of them null and its buttons then do nothing.
     */
    var linkClick: (()->Unit)? = null
    var saveClick: (()->Unit)? = null
    var blockClick: (()->Unit)? = null
    var cancelClick: (()->Unit)? = null
    var reportClick: (()->Unit)? = null
    private var state: State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DialogPostOptionsOtherBinding.inflate(inflater, container, false).apply {
            linkButton.setOnClickListener { linkClick?.invoke() }
            saveButton.setOnClickListener { saveClick?.invoke() }
            blockButton.setOnClickListener { blockClick?.invoke() }
            cancelButton.setOnClickListener { cancelClick?.invoke() }
            reportButton.setOnClickListener { reportClick?.invoke() }
        }

        binding = view

        // Applies a State given by bind before the view existed; without this, that bind would
        // have no effect because updateState skips while binding is null.
        state?.let { updateState(it) }

        return view.root
    }

    fun bind(state: State) {
        this.state = state
        updateState(state)
    }

    private fun updateState(state: State) {
        binding?.apply {
            if(state.saved) {
                saveButton.apply {
                    setLabel("Unsave")
                    setIcon(R.drawable.ic_unbookmark)
                }
            } else {
                saveButton.apply {
                    setLabel("Save")
                    setIcon(R.drawable.ic_bookmark)
                }
            }

            blockButton.setLabel(if(state.blocked) "Unblock" else "Block")
        }
    }
}
