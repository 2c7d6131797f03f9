/*
 * Shows each account as a row in an easyadapter list, with its name, its circle-cropped avatar and
 * a marker when it is the current account. The controller gives every row a stable id and builds
 * holders that pass row taps to onClick along with the bound model.
 */
package app.dranevik.profile.ui.dialogs.switchaccount.controller

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.dranevik.feature.profile.model.ProfileDialogModel
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileItemAccountBinding
import coil.load
import coil.transform.CircleCropTransformation
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class AccountItemController(
    private val onClick: (ProfileDialogModel) -> Unit
) : BindableItemController<ProfileDialogModel, AccountItemController.Holder>() {

    override fun getItemId(data: ProfileDialogModel): String {
        // Prefixing the id keeps these items apart from other controllers' items in the same
        // adapter; for example, accountId 42 gives "AccountItemController42".
        return ID_TAG + data.accountId
    }

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<ProfileDialogModel>(parent, R.layout.flow_menu_profile_item_account) {
        val binding: FlowMenuProfileItemAccountBinding =
            FlowMenuProfileItemAccountBinding.bind(itemView)

        override fun bind(data: ProfileDialogModel) = with(binding) {
            imgIsCurrent.isVisible = data.isCurrent
            userAvatar.load(data.imageUrl) {
                transformations(CircleCropTransformation())
                // If the image fails to load, the bundled avatar drawable is shown instead.
                error(R.drawable.avatar)
            }
            userName.text = data.name

            // The listener is set again on every bind, so a recycled row reports the data it now
            // shows rather than the data it was first bound to.
            container.setOnClickListener {
                onClick.invoke(data)
            }
        }
    }

    private companion object {
        const val ID_TAG = "AccountItemController"
    }
}
