/*
 * A bottom sheet showing preset avatars in a four-column grid, each loaded as a circle with Coil.
 * The grid comes from the avatars passed to the constructor. A tap on a cell closes the sheet and
 * hands that avatar's url to onAvatarPicked, and the back text closes it with no pick.
 */
package app.dranevik.coreui.dialogs.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.coreui.databinding.BottomSheetAvatarPickerBinding
import app.dranevik.coreui.databinding.RecyclerItemAvatarBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A grid of preset avatars; tapping one closes the sheet and gives its address to [onAvatarPicked].
 */
class AvatarGridBottomSheet(
    private val avatars: List<Avatar>,
    private val onAvatarPicked: (String) -> Unit,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetAvatarPickerBinding.inflate(inflater, container, false).apply {
            tvBack.clickWithDebounce { dismiss() }
            // Four cells per row, so 10 avatars fill rows of 4, 4 and 2.
            rvAvatars.layoutManager = GridLayoutManager(requireContext(), 4)
            rvAvatars.adapter = AvatarAdapter(avatars) {
                // Dismissed before the callback, so the callback runs after the sheet has been
                // asked to close.
                dismiss()
                onAvatarPicked(it.url)
            }
        }.root

    /**
     * Shows the sheet under TAG.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)

    private class AvatarAdapter(
        private val avatars: List<Avatar>,
        private val onClick: (Avatar) -> Unit,
    ) : RecyclerView.Adapter<AvatarAdapter.Holder>() {
        class Holder(val binding: RecyclerItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RecyclerItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = avatars.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val avatar = avatars[position]
            // CircleCropTransformation crops each image to a circle before Coil sets it on the
            // view.
            holder.binding.imgAvatar.load(avatar.url) { transformations(CircleCropTransformation()) }
            // Set on every bind, so a recycled holder's listener is replaced with one for the
            // avatar now at its position.
            holder.binding.imgAvatar.clickWithDebounce { onClick(avatar) }
        }
    }

    companion object {
        const val TAG = "AvatarGridBottomSheet"
    }
}
