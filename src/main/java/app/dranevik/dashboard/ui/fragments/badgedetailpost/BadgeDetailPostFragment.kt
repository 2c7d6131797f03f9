/*
 * Shows the details of one badge in a post: its title, subtitle, description, progress count and
 * image. State comes from the view model through a diff renderer, so the UI is rebuilt only when
 * the badge data changes, and side effects become snackbars. The fragment is also the Glide
 * listener for the badge image, so the loader stays visible until Glide reports success or
 * failure. The close button sends a back intent to the view model.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentBadgePostBinding
import app.dranevik.feature.activity.wall.model.post.GetBadgeData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BadgeDetailPostFragment() : Hilt_BadgeDetailPostFragment(R.layout.fragment_badge_post), RequestListener<Drawable> {

    private val binding by viewBinding(FragmentBadgePostBinding::bind)

    /**
     * Stores the post id in arguments rather than a field, because Android recreates fragments
     * through the no-argument constructor and restores only their arguments.
     */
    constructor(postId: String) : this() {
        arguments = bundleOf(POSTID to postId)
    }

    private val viewModel: BadgeDetailPostContract.ViewModel by viewModels<BadgeDetailPostViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()

        // Re-renders the badge only when its data changes
        val renderer = diff<BadgeDetailPostContract.State> {
            // A null badge is ignored, so the loader stays up until real data arrives.
            diff(BadgeDetailPostContract.State::getBadgeData) { badgeData ->
                badgeData?.let {
                    setUi(it)
                }
            }
        }

        viewModel.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)

        binding.tvClose.clickWithDebounce {
            viewModel.dispatch(BadgeDetailPostContract.Intent.BackClick)
        }
    }

    /**
     * Keeps the image hidden until the Glide callbacks below reveal it.
     */
    private fun initUi() {
        binding.imgBadge.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    private fun setUi(allBadge: GetBadgeData) {
        binding.tvBadgeTitle.text = allBadge.title
        // Badges that are not achieved are drawn at half opacity to look dimmed.
        if (allBadge.isAchieved as Boolean) {
            binding.imgBadge.setAlpha(1.0f)
        } else {
            binding.imgBadge.setAlpha(0.5f);
        }
        // Passing this fragment as the listener routes the load result to onLoadFailed or
        // onResourceReady.
        binding.imgBadge.loadImage(
            allBadge.badgeImage, null, listener = this
        )
        // The denominator depends on the badge type. For example, an "accumulative" badge with
        // count 3 and frequencyAccumlative 10 shows "3 / 10". Any type other than the two named
        // ones uses frequencyConsistencyPeriod.
        if (allBadge.badgeType.equals("consistency")) {
            binding.tvCount.text = "${allBadge.count} / ${allBadge.frequencyConsistency}"
        } else if (allBadge.badgeType.equals("accumulative")) {
            binding.tvCount.text = "${allBadge.count} / ${allBadge.frequencyAccumlative}"
        } else {
            binding.tvCount.text = "${allBadge.count} / ${allBadge.frequencyConsistencyPeriod}"
        }
        binding.tvTitle.text = allBadge.subTitle
        binding.tvDescription.text = allBadge.description
    }

    /**
     * Every side effect is shown as a long snackbar anchored to the root view.
     */
    private fun handleSideEffect(sideEffect: BadgeDetailPostContract.SideEffect) {
        when (sideEffect) {
            is BadgeDetailPostContract.SideEffect.ServerError -> {
                showServerError(
                    error = sideEffect.error, anchorView = binding.root
                )
            }
            is BadgeDetailPostContract.SideEffect.ServerMessage -> {
                showServerMessage(
                    message = sideEffect.message, anchorView = binding.root
                )
            }
        }
    }

    private fun showServerError(error: Text, anchorView: View) {
        anchorView.context.let {
            // Resolves the Text into a displayable string using the view's context.
            val message = it.getString(error)
            Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG).apply {
                // Hides the keyboard first so it does not cover the snackbar.
                anchorView.hideKeyboard()
                show()
            }
        }
    }

    private fun showServerMessage(message: String, anchorView: View) {
        Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG).apply {
            anchorView.hideKeyboard()
            show()
        }
    }

    companion object {

        // arguments
        const val POSTID = "postId"
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        // Only the loader is hidden here, so the image stays gone. Returning false lets Glide
        // carry on with its default failure handling.
        binding.loader.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.loader.visibility = View.GONE
        // Returning false lets Glide put the drawable into the target itself.
        binding.imgBadge.visibility = View.VISIBLE
        return false
    }
}
