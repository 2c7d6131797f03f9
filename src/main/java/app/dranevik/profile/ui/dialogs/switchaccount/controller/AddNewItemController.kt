/*
 * Adds a data-less "add new" row to the list, whose container passes debounced taps, with the
 * tapped view, to onClick.
 */
package app.dranevik.profile.ui.dialogs.switchaccount.controller

import android.view.View
import android.view.ViewGroup
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileRecyclerAddNewItemBinding
import ru.surfstudio.android.easyadapter.controller.NoDataItemController
import ru.surfstudio.android.easyadapter.holder.BaseViewHolder

internal class AddNewItemController(
    private val onClick: (View) -> Unit
) : NoDataItemController<BaseViewHolder>() {

    override fun createViewHolder(parent: ViewGroup) = BaseViewHolder(parent, R.layout.flow_menu_profile_recycler_add_new_item).apply {
        // The click handler is wired once when the holder is created, because the item has no data
        // to rebind.
        FlowMenuProfileRecyclerAddNewItemBinding.bind(itemView)
            .run {
                container.clickWithDebounce {
                    onClick.invoke(it)
                }
            }
    }
}
