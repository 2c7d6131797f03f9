/*
 * Builds a two-choice popup from the current filter settings: the titles and the selected row come
 * from def. A tap dismisses the popup and reports ALL or HOME through onAction.
 */
package app.dranevik.activity.wall.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dranevik.activity.wall.databinding.DialogCreateWallFilterBinding
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import app.dranevik.whitelabel.onboarding.model.wallfilter.DefWallFilterUi

/**
 * Wall filter picker anchored at the tapped filter: all posts or the home (following) feed,
 * titled as the app's wall filter settings name them.
 */
class CreateWallFilterDialog(
    private val x: Int,
    private val y: Int,
    private val def: DefWallFilterUi,
    private val onAction: (ActivityWallFilterType) -> Unit,
) : DialogFragment() {

    private var binding: DialogCreateWallFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCreateWallFilterBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.txAll.text = def.allTitle
        binding.txFollowing.text = def.homeTitle
        // Selection compares def.filterType with each type's stored value; a value matching
        // neither leaves both rows unselected.
        binding.all.isSelected = def.filterType == ActivityWallFilterType.ALL.type
        binding.following.isSelected = def.filterType == ActivityWallFilterType.HOME.type
        // Tapping the row already selected still reports it; nothing here filters out a repeat.
        binding.all.setOnClickListener { choose(ActivityWallFilterType.ALL) }
        binding.following.setOnClickListener { choose(ActivityWallFilterType.HOME) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP or Gravity.START)
            // Offsets are pixels from the top and start edges, applied in onStart once the window
            // exists.
            attributes = attributes.also { it.x = x; it.y = y }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding with the view lets the views be freed while the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    private fun choose(type: ActivityWallFilterType) {
        dismiss()
        onAction(type)
    }
}
