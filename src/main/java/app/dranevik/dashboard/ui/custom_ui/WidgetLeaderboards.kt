/*
 * Fills an inflated leaderboard widget from a LeaderBoard model. It sets the titles, the viewer's
 * own rank and points, a diagonal gradient banner, up to three podium slots and an optional
 * sponsor area. Callers set profileClick and call setUiData. Tapping a podium avatar passes that
 * user's accountId to the callback. The podium slots are WidgetPlaceItem children reached through
 * the binding, and the sponsor content is picked in setUiData and drawn by enableSponsorLogo,
 * either in a WebView or as an image loaded with Coil.
 */
package app.dranevik.dashboard.ui.custom_ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.dranevik.core.ext.getShortName
import app.dranevik.coreui.extentions.adjust
import app.dranevik.coreui.extentions.loadCircleImage
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.WidgetLeaderboardItemBinding
import app.dranevik.feature.gamification.model.LeaderBoard
import coil.Coil
import coil.request.ImageRequest

class WidgetLeaderboards @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    private val binding: WidgetLeaderboardItemBinding
    /**
     * Receives the accountId of a tapped podium avatar. The listeners read it at tap time, so it
     * can be set before or after setUiData, and while it is null taps do nothing.
     */
    var profileClick : ((Long) -> Unit)?= null


    init {
        // Inflating with this view as the parent attaches the layout's children here, which is why
        // the binding is bound to this view itself on the next line.
        inflate(context, R.layout.widget_leaderboard_item, this)
        binding = WidgetLeaderboardItemBinding.bind(this)

        context.obtainStyledAttributes(attrs, R.styleable.WidgetLeaderboards).apply {

        }.recycle()
    }

    fun setUiData(leaderBoard: LeaderBoard, sponsorAdsUrl: String)
    {

        binding.leaderboardName.text = leaderBoard.subtitle
        binding.tvLeaderboards.text = leaderBoard.title
        binding.myCurrentRank.text = leaderBoard.data?.myData?.rank.toString()
        binding.myPoints.text = leaderBoard.data?.myData?.count.toString()
        val stColor = Color.parseColor(leaderBoard.bannerColor?.bottomLeft)
        var endColor = Color.parseColor(leaderBoard.bannerColor?.topRight)
        // With TL_BR the first array color is drawn at the top-left corner and the second at the
        // bottom-right, so the topRight color ends up top-left and the bottomLeft color
        // bottom-right.
        val backgroundDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(endColor, stColor)
        )
        // GradientDrawable takes the corner radius in pixels, not dp.
        val rad = 16f
        backgroundDrawable.cornerRadius = rad
        binding.background.background = backgroundDrawable
        // The podium, the click listeners and the sponsor section are all set only inside this
        // branch. With a null or empty topUsers list, those views keep whatever state they already
        // had.
        if(leaderBoard.data?.topUsers?.isNotEmpty() == true){
            // An avatar is loaded only when a URL is present; otherwise the slot keeps its current
            // image, either from XML or from an earlier call.
            if(!leaderBoard.data?.topUsers?.get(0)?.profileImageUrl.isNullOrEmpty())
            {
                binding.widgetFirstPlace.placeImage.loadCircleImage(leaderBoard.data?.topUsers?.get(0)?.profileImageUrl, R.drawable.avatar)
            }
            binding.widgetFirstPlace.placeName.text= getShortName(leaderBoard.data?.topUsers?.get(0)?.userName.toString())
            binding.widgetFirstPlace.placeScore.text= leaderBoard.data?.topUsers?.get(0)?.count.toString()

            // The nested size checks fill the slots in order: one user fills first place, two
            // users fill first and second, and three or more fill all three. Entries past index 2
            // are ignored.
            if(leaderBoard.data?.topUsers!!.size > 1)
            {
                if(!leaderBoard.data?.topUsers?.get(1)?.profileImageUrl.isNullOrEmpty())
                {
                    binding.widgetSecondPlace.placeImage.loadCircleImage(leaderBoard.data?.topUsers?.get(1)?.profileImageUrl, R.drawable.avatar)
                }
                binding.widgetSecondPlace.placeName.text= getShortName(leaderBoard.data?.topUsers?.get(1)?.userName.toString())
                binding.widgetSecondPlace.placeScore.text= leaderBoard.data?.topUsers?.get(1)?.count.toString()

                if(leaderBoard.data?.topUsers!!.size >= 3)
                {
                    if(!leaderBoard.data?.topUsers?.get(2)?.profileImageUrl.isNullOrEmpty())
                    {
                        binding.widgetThirdPlace.placeImage.loadCircleImage(leaderBoard.data?.topUsers?.get(2)?.profileImageUrl, R.drawable.avatar)
                    }
                    binding.widgetThirdPlace.placeName.text= getShortName(leaderBoard.data?.topUsers?.get(2)?.userName.toString())
                    binding.widgetThirdPlace.placeScore.text= leaderBoard.data?.topUsers?.get(2)?.count.toString()
                }
            }

            // All three listeners are set whatever the list size. The second and third check the
            // size again when tapped, so with two users a tap on third place does nothing.
            binding.widgetFirstPlace.placeImage.setOnClickListener {
                leaderBoard.data?.topUsers?.get(0)?.accountId?.let { accountId -> profileClick?.invoke(accountId) }
            }
            binding.widgetSecondPlace.placeImage.setOnClickListener {
               if(leaderBoard.data?.topUsers!!.size>1)
                   leaderBoard.data?.topUsers?.get(1)?.accountId?.let { accountId -> profileClick?.invoke(accountId) }
            }
            binding.widgetThirdPlace.placeImage.setOnClickListener {
                if(leaderBoard.data?.topUsers!!.size>2)
                    leaderBoard.data?.topUsers?.get(2)?.accountId?.let { accountId -> profileClick?.invoke(accountId) }
            }
            // A null enableSponsor counts as false, which hides the sponsor container.
            val enableSponsor = leaderBoard.enableSponsor == true
            binding.widgetSponsor.container.isVisible = enableSponsor
            if(enableSponsor) {
                // The WebView path is taken only when advertising is on and sponsorAdsUrl contains
                // the text "href". For example, with utilizeAdvertisement true but no "href" in
                // sponsorAdsUrl, sponsorLogo is shown as an image instead.
                val isWebView =
                    leaderBoard.utilizeAdvertisement == true && sponsorAdsUrl.contains("href")
                val sponsorAdsUrlOrLogo = if (isWebView) sponsorAdsUrl else leaderBoard.sponsorLogo
                // A trackingUrl is passed only on the image path, because only the ImageView gets
                // a tap handler.
                enableSponsorLogo(isWebView,sponsorAdsUrlOrLogo,binding.widgetSponsor.wvLdrSponsor,binding.widgetSponsor.imgSponsor,if(isWebView) null else leaderBoard.trackingUrl)
            }

        }
    }

    /**
     * Shows exactly one of the WebView and the ImageView, then loads the given content into it.
     */
    private fun enableSponsorLogo(
        isWebView: Boolean,
        sponsorAdsUrlOrLogo: String?,
        webView: WebView,
        imageView: ImageView,
        trackingUrl: String?=null
    ) {
        // The "sponsored by" label is set only when there is content; otherwise tvSponsor keeps
        // its current text.
        if (!sponsorAdsUrlOrLogo.isNullOrEmpty())
            binding.widgetSponsor.tvSponsor.setText(R.string.sponsored_by)
        if (isWebView) {
            // In WebView mode with empty content, neither view's visibility is changed.
            if (!sponsorAdsUrlOrLogo.isNullOrEmpty()) {
                webView.isVisible = true
                imageView.isGone = true
                webView.adjust(220, 25,sponsorAdsUrlOrLogo)
            }
        } else {
            webView.isGone = true
            imageView.isVisible = true
            // The request uses Coil's shared loader for this context and runs asynchronously; when
            // it finishes, the result is placed into imageView.
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(sponsorAdsUrlOrLogo)
                .target(imageView)  // Load the image directly into the ImageView
                .build()
            imageLoader.enqueue(request)

            // A tap opens trackingUrl with an ACTION_VIEW intent, and a null trackingUrl makes the
            // tap do nothing.
            imageView.setOnClickListener {
                if (trackingUrl != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(trackingUrl))
                    context?.startActivity(intent)
                }
            }
        }

    }


}
