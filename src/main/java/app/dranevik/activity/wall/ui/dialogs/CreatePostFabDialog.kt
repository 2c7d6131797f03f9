/*
 * Shows a popup create menu at given screen coordinates, hides each option the posting options
 * switch off, and reports the chosen one through onAction after dismissing. Placement is applied
 * in onStart, when the dialog's window exists.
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
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

/**
 * Small menu shown at the create button: post, story, reel and live, each only when the app's
 * posting options enable it. Going live is kept for admins.
 */
class CreatePostFabDialog(
    private val wallFilter: WallFilter?,
    private val postingOptions: PostingOptions,
    private val x: Float,
    private val y: Float,
    private val role: String,
    private val onAction: (Action) -> Unit,
) : DialogFragment() {

    enum class Action { CREATE_POST, CREATE_STORY, CREATE_REEL, GO_LIVE }

    private var binding: DialogCreatePostFabBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCreatePostFabBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // isVisible = false sets GONE, so hidden options leave no gap in the menu.
        binding.createPost.isVisible = postingOptions.enablePosting
        binding.createStory.isVisible = postingOptions.enableStories
        binding.createReel.isVisible = postingOptions.enableReels
        // contains is a case-sensitive substring test: a role of "superadmin" shows go-live, while
        // "Admin" does not.
        binding.goLive.isVisible = postingOptions.enableLiveStream && role.contains("admin")
        binding.createPost.setOnClickListener { choose(Action.CREATE_POST) }
        binding.createStory.setOnClickListener { choose(Action.CREATE_STORY) }
        binding.createReel.setOnClickListener { choose(Action.CREATE_REEL) }
        binding.goLive.setOnClickListener { choose(Action.GO_LIVE) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP or Gravity.START)
            // With TOP and START gravity these are pixel offsets from the top and start edges;
            // toInt drops the fraction, so 120.7 becomes 120.
            attributes = attributes.also { it.x = x.toInt(); it.y = y.toInt() }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the views.
        binding = null
        super.onDestroyView()
    }

    private fun choose(action: Action) {
        // The menu is already dismissing when onAction runs, so the caller may navigate or open
        // another dialog from it.
        dismiss()
        onAction(action)
    }
}
