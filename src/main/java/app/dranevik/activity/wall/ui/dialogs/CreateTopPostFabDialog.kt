/*
 * Reuses the post menu layout for the top bar, keeping only the post entry and, for admin roles,
 * the go-live entry. It reports the choice as a CreateDialogActions value after dismissing.
 */
package app.dranevik.activity.wall.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.dranevik.activity.wall.databinding.DialogCreatePostFabBinding
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

/**
 * The create menu of the top bar, anchored at the tapped item: a post, or going live for admins.
 */
class CreateTopPostFabDialog(
    private val wallFilter: WallFilter?,
    private val x: Int,
    private val y: Int,
    private val role: String,
    private val onAction: (CreateDialogActions) -> Unit,
) : DialogFragment() {

    private var binding: DialogCreatePostFabBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCreatePostFabBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Story and reel get no listeners here and stay hidden.
        binding.createStory.isVisible = false
        binding.createReel.isVisible = false
        // Unlike the bottom menu, live is gated only by role, not by posting options, and the post
        // entry keeps the layout's own visibility.
        binding.goLive.isVisible = role.contains("admin")
        binding.createPost.setOnClickListener { choose(CreateDialogActions.POST) }
        binding.goLive.setOnClickListener { choose(CreateDialogActions.LIVE) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP or Gravity.START)
            // The integer offsets are used as given, in pixels from the top and start edges.
            attributes = attributes.also { it.x = x; it.y = y }
        }
    }

    override fun onDestroyView() {
        // Released with the view because the fragment instance can outlive it.
        binding = null
        super.onDestroyView()
    }

    private fun choose(action: CreateDialogActions) {
        dismiss()
        onAction(action)
    }
}
