/*
 * Adapter controller that renders each OptionUi as a title/subtitle row and passes the tapped item
 * back through onClick.
 */
package app.dranevik.profile.ui.dialogs.addaccount.controller

import android.view.ViewGroup

import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileRecyclerAccountTextItemBinding
import app.dranevik.profile.ui.dialogs.addaccount.data.OptionUi

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class OptionItemController(
    val onClick: (item: OptionUi) -> Unit
) : BindableItemController<OptionUi, OptionItemController.Holder>() {

    /**
     * The id is ID_TAG followed by the item's hashCode, so items with equal hash codes get the
     * same id.
     */
    override fun getItemId(data: OptionUi): String = ID_TAG + data.hashCode()

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<OptionUi>(parent, R.layout.flow_menu_profile_recycler_account_text_item) {
        val binding = FlowMenuProfileRecyclerAccountTextItemBinding.bind(itemView)
        override fun bind(data: OptionUi) = with(binding) {
            tvTitle.text = data.title
            tvSubtitle.text = data.subTitle
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            container.clickWithDebounce { onClick(data) }
        }
    }

    private companion object {
        @Deprecated("")
        const val ID_TAG = "OptionController"
    }
}
