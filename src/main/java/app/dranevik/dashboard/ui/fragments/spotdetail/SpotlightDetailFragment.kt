/*
 * Shows the detail screen for one spotlight of the day: the highlighted user, the texts and their
 * color, an optional call-to-action button and an optional sponsor area. onViewCreated first wires
 * the close button, then builds a diff renderer so setUi runs only when the spotlight changes and
 * the sponsor section only when the sponsor ads change. Orbit's observe delivers state and side
 * effects while the view lifecycle is active. Sponsor rendering also reads viewModel.allSpotlight,
 * so that value must be set before sponsor ads arrive. Server errors and messages from side
 * effects appear as long snackbars.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.databinding.FragmentSpotlightDetailBinding
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.adjust
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dashboard.R
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.SpotLightOftheDay

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SpotlightDetailFragment() : Hilt_SpotlightDetailFragment(R.layout.fragment_spotlight_detail) {

    /**
     * The binding calls requireView(), so it can be used only from onViewCreated until the view is
     * destroyed.
     */
    private val binding by viewBinding { FragmentSpotlightDetailBinding.bind(requireView()) }
    private val viewModel: SpotlightDetailContract.ViewModel by viewModels<SpotlightDetailViewModel>()

    /**
     * Puts the spotlight into the arguments bundle under ALLBADGE, because the system recreates
     * fragments with the no-argument constructor and keeps only their arguments.
     */
    constructor(spotlight: SpotLightOftheDay) : this() {
        arguments = bundleOf(
            ALLBADGE to spotlight
        )
    }


    companion object {
        /**
         * Key for the spotlight stored by the secondary constructor.
         */
        public const val ALLBADGE = "allbadge"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before observe, so the close button already works before the first state is
        // rendered.
        initUi()
        // Each part of the state is rendered only when its value changes
        val renderer = diff<SpotlightDetailContract.State> {
            diff({ it.spotlight }) { spotlight ->
                setUi(spotlight)
            }
            // A null ads value draws nothing, so the sponsor views keep their current state.
            diff({ it.spotlightSponsorAds }) { spotlightSponsorAds ->
                spotlightSponsorAds?.let {
                    renderSpotlightSponsorAds(
                        viewModel.allSpotlight,
                        spotlightSponsorAds
                    )
                }
            }
        }
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun initUi() {
        with(binding) {
            tvClose.clickWithDebounce { viewModel.dispatch(SpotlightDetailContract.Intent.BackClick) }
        }
    }


    /**
     * Chooses the sponsor display. If enableSponsor and utilizeAdvertisement are both true and the
     * ad url contains "a href", the ad is treated as markup for the web view. If both flags are
     * true and the url has no link, or only enableSponsor is true, sponsorLogo is shown as an
     * image that opens trackingUrl. With enableSponsor false, nothing changes.
     */
    private fun renderSpotlightSponsorAds(
        allSpotlight: SpotLightOftheDay,
        spotlightSponsorAds: Ads
    ) {
        if (allSpotlight.enableSponsor && allSpotlight.utilizeAdvertisement) {
            if (spotlightSponsorAds.url.contains("a href")) {
                enableSponsorLogo(true, spotlightSponsorAds.url, binding.wvSptltSponsor, binding.imgSponsoredImage)
            } else {
                enableSponsorLogo(false,
                    allSpotlight.sponsorLogo,
                    binding.wvSptltSponsor,
                    binding.imgSponsoredImage,
                    allSpotlight.trackingUrl)
            }
        } else {
            if (allSpotlight.enableSponsor) {
                enableSponsorLogo(false,
                    allSpotlight.sponsorLogo,
                    binding.wvSptltSponsor,
                    binding.imgSponsoredImage,
                    allSpotlight.trackingUrl)
            }
        }
    }

    private fun enableSponsorLogo(
        enable: Boolean, sponsorAdsUrl: String, webView: WebView,
        imgSponsoredImage: ImageView, trackingUrl: String? = null
    ) {
        // With an empty url the label keeps its previous text, while the image and web view below
        // are still updated.
        if (sponsorAdsUrl.isNotEmpty()) {
            binding.tvSponcer.text = requireContext().getString(R.string.sponsored_by)
        }


        // In markup mode the web view and the image are both visible, and tapping the image does
        // nothing. In image mode the web view is removed from the layout.
        if (enable) {
            webView.visibility = View.VISIBLE
            imgSponsoredImage.visibility = View.VISIBLE
            webView.adjust(358, 86, sponsorAdsUrl)
        } else {
            webView.visibility = View.GONE
            imgSponsoredImage.apply {
                visibility = View.VISIBLE
                load(sponsorAdsUrl)
                setOnClickListener {
                    // With a null tracking url the tap is ignored. Once the fragment is detached,
                    // context is null and the tap is skipped as well.
                    if (trackingUrl != null) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(trackingUrl)
                        this@SpotlightDetailFragment.context?.startActivity(intent)
                    }
                }
            }
        }
    }

    private fun setUi(spotlight: SpotLightOftheDay) {

        // The background is loaded with Glide, while the avatar uses Coil with a circle crop and a
        // fallback drawable.
        Glide.with(requireContext()).load(spotlight.backgroundBanner).into(binding.imgBackground)

        binding.tvSpotTitle.text = spotlight.title
        binding.imgAvatar.load(spotlight.highlightedUser.userAvatar) {
            error(R.drawable.avatar)
            placeholder(R.drawable.avatar)
            transformations(CircleCropTransformation())
        }
        binding.tvTitle.text = spotlight.highlightedUser.userFullName
        binding.imgAvatar.load(spotlight.highlightedUser.userAvatar) {
            error(R.drawable.avatar)
            placeholder(R.drawable.avatar)
            transformations(CircleCropTransformation())
        }
        binding.tvTitle.text = spotlight.highlightedUser.userFullName

        // Color.parseColor throws IllegalArgumentException for strings it cannot read. It accepts
        // "#RRGGBB", "#AARRGGBB" or color names, for example "#80FFFFFF" gives half-transparent
        // white.
        binding.tvSpotTitle.setTextColor(
            Color.parseColor(spotlight.textColor)
        )
        binding.tvDescription.setTextColor(
            Color.parseColor(spotlight.textColor)
        )
        binding.tvTitle.setTextColor(
            Color.parseColor(spotlight.textColor)
        )
        binding.tvSponcer.setTextColor(
            Color.parseColor(spotlight.textColor)
        )

        binding.tvDescription.text = spotlight.widgetText

        // Each render replaces the click listener, so the button always opens the url of the
        // latest spotlight.
        if (spotlight.enableCTAButton) {
            binding.btTitle.visibility = View.VISIBLE

            binding.btTitle.apply {
                text = spotlight.ctaButtonTitle
            }
            binding.btTitle.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(spotlight.ctaButtonUrl)
                // startActivity throws ActivityNotFoundException when no app can handle the url;
                // the tap is then ignored.
                try {
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }

        } else {
            binding.btTitle.visibility = View.GONE
        }

        binding.imgAvatar.apply {
            setOnClickListener {
                // The avatar listener is also replaced on each render, so ProfileClick always
                // carries the account id of the current highlighted user.
                viewModel.dispatch(SpotlightDetailContract.Intent.ProfileClick(spotlight.highlightedUser.accountId.toLong()))

            }
        }

    }

    /**
     * The when covers the ServerError and ServerMessage side effects.
     */
    private fun handleSideEffect(sideEffect: SpotlightDetailContract.SideEffect) {
        when (sideEffect) {
            is SpotlightDetailContract.SideEffect.ServerError -> showServerError(sideEffect.error)
            is SpotlightDetailContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
        }
    }

    /* ---------------------------------- Show Server Error ------------------------------------- */
    private fun showServerError(text: Text) = binding.root.run {
        // The Text is resolved to a string through the view's context before the snackbar is
        // built, and the keyboard is hidden before it is shown.
        val snackbar = Snackbar.make(this, context.getString(text), Snackbar.LENGTH_LONG)
        hideKeyboard()
        snackbar.show()
    }

    private fun showServerMessage(message: String) = binding.root.run {
        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        hideKeyboard()
        snackbar.show()
    }
}
