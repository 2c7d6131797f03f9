/*
 * A bottom sheet that lists where an image can come from. onCreateView builds the list of actions
 * from the two flags and shows it in a RecyclerView that is made in code. The private
 * ActionsAdapter turns each action into a debounced row. A tap dismisses the sheet and then hands
 * the chosen ImageAction to onAction.
 */
package app.dranevik.coreui.dialogs.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.RecyclerImageActionItemBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.auth.model.ImageAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Where a picture comes from: camera, gallery, a preset avatar (when [isAvatarEnabled]), or
 * removing the current one (when [hasImage]). The pick closes the sheet and goes to [onAction].
 */
class ImageActionsBottomSheet(
    private val hasImage: Boolean,
    private val onAction: (ImageAction) -> Unit,
    private val isAvatarEnabled: Boolean,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The rows always come in this order, and only the last two are optional. For example,
        // with isAvatarEnabled false and hasImage true, the rows are CAMERA, GALLERY and REMOVE.
        val actions = buildList {
            add(Triple(ImageAction.CAMERA, R.drawable.ic_camera, R.string.take_photo))
            add(Triple(ImageAction.GALLERY, R.drawable.ic_gallery, R.string.choose_from_gallery))
            if (isAvatarEnabled) add(Triple(ImageAction.AVATAR, R.drawable.ic_user, R.string.choose_avatar))
            if (hasImage) add(Triple(ImageAction.REMOVE, R.drawable.ic_delete, R.string.remove_photo))
        }
        // The RecyclerView itself is the sheet's root view, with a vertical LinearLayoutManager
        // and no layout file of its own.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ActionsAdapter(actions) {
                // The sheet is dismissed before onAction runs, so whatever the action opens next
                // does not appear under the sheet.
                dismiss()
                onAction(it)
            }
        }
    }

    /**
     * Each entry is a Triple of the action, a drawable resource and a string resource. The list is
     * fixed when the adapter is built and never changes.
     */
    private class ActionsAdapter(
        private val actions: List<Triple<ImageAction, Int, Int>>,
        private val onClick: (ImageAction) -> Unit,
    ) : RecyclerView.Adapter<ActionsAdapter.Holder>() {
        class Holder(val binding: RecyclerImageActionItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RecyclerImageActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = actions.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (action, icon, label) = actions[position]
            holder.binding.imgAction.setImageResource(icon)
            holder.binding.tvAction.setText(label)
            // The click listener is set again on every bind, so a recycled holder always reports
            // its current row's action.
            holder.binding.container.clickWithDebounce { onClick(action) }
        }
    }
}
