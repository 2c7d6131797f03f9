/*
 * Shows a list of menu actions in a bottom sheet and reports the one tapped. onCreate applies the
 * bottom-sheet theme, and onCreateView inflates the layout and calls initList. initList gives the
 * actions to the adapter and sets up the RecyclerView, and a tap passes its MenuActionType from
 * the adapter to the listener given at construction.
 */
package app.dranevik.groups.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.dranevik.coreui.extentions.setDivider
import app.dranevik.groups.R
import app.dranevik.groups.data.MenuAction
import app.dranevik.groups.data.MenuActionType
import app.dranevik.groups.databinding.DialogMenuBinding
import app.dranevik.groups.ui.adapters.MenuActionsAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuActionsDialog(private var actions: List<MenuAction>, private val listener: (MenuActionType) -> Unit) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogMenuBinding
    private lateinit var menuActionsAdapter: MenuActionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before initList, because initList reads binding.
        binding = DialogMenuBinding.inflate(inflater, container, false)

        initList()

        return binding.root
    }

    private fun initList() {
        // Forwards the tapped type unchanged; the sheet stays open unless the listener closes it.
        menuActionsAdapter = MenuActionsAdapter { type ->
            listener.invoke(type)
        }
        menuActionsAdapter.submitList(actions)

        binding.recyclerViewActions.setHasFixedSize(true)
        binding.recyclerViewActions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewActions.adapter = menuActionsAdapter

        binding.recyclerViewActions.setDivider(R.drawable.recyclerview_divider)
    }
}
