/*
 * Shows a bottom sheet that lists the given GroupMenuItem entries and passes the tapped one to a
 * listener. The items arrive through the secondary constructor into an argument-backed property.
 * They are submitted to GroupMenusAdapter once the view exists. A tap dismisses the sheet and then
 * notifies the listener that onAttach took from the parent fragment.
 */
package app.dranevik.groups.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.dialogs.BaseBottomSheetDialogFragment
import app.dranevik.coreui.extentions.argument
import app.dranevik.coreui.extentions.setDivider
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogMenuBinding
import app.dranevik.groups.ui.adapters.GroupMenusAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class GroupMenuDialog() : BaseBottomSheetDialogFragment(R.layout.dialog_menu) {
    private lateinit var menuActionsAdapter: GroupMenusAdapter

    private val binding by viewBinding(DialogMenuBinding::bind)

    private var actions: List<GroupMenuItem> by argument()

    /**
     * Although public, this is overwritten in onAttach with the parent fragment or null, so a
     * value assigned before show is replaced.
     */
    var listener: GroupMenuDialogListener? = null

    constructor(actions: List<GroupMenuItem>) : this() {
        this.actions = actions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    fun show(fm: FragmentManager) {
        this.show(fm, TAG)
    }

    private fun initList() {
        // dismiss() is called before the listener, so the listener receives the item while the
        // sheet is already closing.
        menuActionsAdapter = GroupMenusAdapter {
            this.dismiss()
            listener?.onMenuClicked(it)
        }

        // The list is submitted once per view creation; nothing else here changes it, which is
        // what setHasFixedSize below relies on.
        menuActionsAdapter.submitList(actions)

        binding.recyclerViewActions.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = menuActionsAdapter
            setDivider(R.drawable.recyclerview_divider)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment implementing GroupMenuDialogListener receives clicks; otherwise a
        // tap just dismisses the sheet.
        listener = parentFragment as? GroupMenuDialogListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface GroupMenuDialogListener {
        fun onMenuClicked(menu: GroupMenuItem)
    }
}

private const val TAG = "GroupMenuDialog"
