/*
 * Adapter controller for the dataless login-button row, which runs the given onClick when the
 * button is tapped.
 */
package app.dranevik.profile.ui.dialogs.addaccount.controller

import android.view.ViewGroup

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileRecyclerAccountBtnItemBinding

import ru.surfstudio.android.easyadapter.controller.NoDataItemController
import ru.surfstudio.android.easyadapter.holder.BaseViewHolder

class BtnItemController(private val onClick: () -> Unit) : NoDataItemController<BaseViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val holder =
            BaseViewHolder(parent, R.layout.flow_menu_profile_recycler_account_btn_item)
        // With no data to bind, the listener is attached once here at holder creation, debounced
        // so quick repeat taps don't fire twice.
        with(FlowMenuProfileRecyclerAccountBtnItemBinding.bind(holder.itemView)) {
            btnLogin.clickWithDebounce { onClick() }
        }
        return holder
    }
}
