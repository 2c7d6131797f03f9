/*
 * Shows a bottom sheet with three member actions: view profile, make admin and remove from group.
 * Tapping one runs the matching callback given to the constructor.
 */
package app.dranevik.groups.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogGroupMemberActionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The click callbacks are constructor parameters, not arguments; a copy the framework rebuilds
 * through the no-arg constructor has callbacks that do nothing.
 */
class GroupMemberActionDialog(
    private val viewProfileClickListener: () -> Unit,
    private val makeAdminClickListener: () -> Unit,
    private val removeFromGroupClickListener: () -> Unit
) : BottomSheetDialogFragment() {
    constructor() : this({}, {}, {})

    private lateinit var binding: DialogGroupMemberActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet theme is set here in onCreate, before the dialog is built, so that the dialog
        // picks it up.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is assigned only here, so reading it before onCreateView runs throws.
        binding = DialogGroupMemberActionBinding.inflate(inflater, container, false)
        // Taps only run the callbacks and nothing here dismisses the sheet, so closing it is left
        // to the callbacks or the user.
        with(binding) {
            viewProfile.setOnClickListener {
                viewProfileClickListener()
            }
            makeGroupAdmin.setOnClickListener {
                makeAdminClickListener()
            }
            removeFromGroup.setOnClickListener {
                removeFromGroupClickListener()
            }
        }
        return binding.root
    }
}
