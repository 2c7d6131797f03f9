/*
 * Shows the details of one badge and follows the view model's state and one-off events. The view
 * first shows a loader with the card hidden. The view model is then observed, and a diff renderer
 * calls setUi only when the badge changes. setUi fills in the texts and starts the image load,
 * with this fragment as the Glide listener. The card is shown only once that image is ready.
 * Server errors and server messages appear as long Snackbars.
 */
package app.dranevik.dashboard.ui.fragments.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.gone
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.coreui.extentions.visible
import app.dranevik.dashboard.R
import app.dranevik.feature.gamification.model.Badge
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import app.dranevik.dashboard.databinding.FragmentTrophyDetailBinding

/**
 * Acts as its own Glide listener, so the result of the image load decides when the loader is
 * hidden and when the card is shown.
 */
@AndroidEntryPoint
class TrophyDetailFragment() :
    Hilt_TrophyDetailFragment(R.layout.fragment_trophy_detail),
    RequestListener<Drawable> {

    private val binding by viewBinding(FragmentTrophyDetailBinding::bind)
    private val viewModel: TrophyDetailContract.ViewModel by viewModels<TrophyDetailViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs before observing, so the first rendered state lands on the loading layout: loader
        // visible, card gone.
        initUi()
        // Re-renders the badge only when it differs from the previously rendered one
        val renderer = diff<TrophyDetailContract.State> {
            diff(TrophyDetailContract.State::badge) {
                setUi(it)
            }
        }
        // Bound to viewLifecycleOwner rather than the fragment, so state and side effects are
        // delivered only while the view exists.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state -> renderer.render(state) },
            sideEffect = ::handleSideEffect,
        )
    }

    private fun initUi() {
        binding.apply {
            loader.visible()
            imgCard.gone()
        }
    }

    private fun setUi(allBadge: Badge) {
        binding.apply {
            tvBadgeTitle.text = allBadge.title
            tvClose.clickWithDebounce {
                viewModel.dispatch(TrophyDetailContract.Intent.BackClick)
            }
            // Badges not yet achieved are drawn at half opacity.
            if (allBadge.isAchieved) {
                imgBadge.alpha = 1f
            } else {
                imgBadge.alpha = 0.5f
            }
            imgBadge.loadImage(
                allBadge.badgeImage,
                null,
                this@TrophyDetailFragment
            )
            // The case-sensitive badge type picks the denominator. For example, count 3 with type
            // "consistency" and frequencyConsistency 7 shows "3 / 7". Any other type uses
            // frequencyConsistencyPeriod.
            if (allBadge.badgeType.equals("consistency")) {
                tvCount.text = "${allBadge.count} / ${allBadge.frequencyConsistency}"
            } else if (allBadge.badgeType.equals("accumulative")) {
                tvCount.text = "${allBadge.count} / ${allBadge.frequencyAccumlative}"
            } else {
                tvCount.text = "${allBadge.count} / ${allBadge.frequencyConsistencyPeriod}"
            }
            tvTitle.text = allBadge.subTitle
            tvDescription.text = allBadge.description
        }
    }

    private fun handleSideEffect(sideEffect: TrophyDetailContract.SideEffect) {
        when (sideEffect) {
            is TrophyDetailContract.SideEffect.ServerError -> showServerError(sideEffect.error)
            is TrophyDetailContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)

        }
    }

    /**
     * The Text is resolved through the view's context, and the keyboard is hidden so it does not
     * cover the Snackbar.
     */
    private fun showServerError(error: Text) {
        Snackbar.make(
            binding.root,
            binding.root.context.getString(error),
            Snackbar.LENGTH_LONG
        ).apply {
            binding.root.hideKeyboard()
            show()
        }
    }

    private fun showServerMessage(message: String) {
        Snackbar.make(
            binding.root,
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            binding.root.hideKeyboard()
        }.show()
    }

    companion object {
        const val ALLBADGE = "badge"
    }

    /**
     * Stores the badge in the arguments under ALLBADGE, so it travels with the fragment's saved
     * arguments.
     */
    constructor(badge: Badge) : this() {
        arguments = bundleOf(ALLBADGE to badge)
    }

    /**
     * The loader is hidden but the card stays gone. Returning false leaves Glide's own failure
     * handling in place.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.loader.gone()
        return false
    }

    /**
     * Hides the loader and reveals the card. Returning false lets Glide still set the drawable on
     * the image view.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.loader.gone()
        binding.imgCard.visible()
        return false
    }
}
