/*
 * Shows one leaderboard screen: a colored banner, a podium for the top three users, a scrolling
 * list for everyone else, the current user's points and rank, and a sponsor slot that is either an
 * image or a web view. Each time the view is created, it builds a diffing renderer out of several
 * binders. Each binder remembers the last value it drew and redraws only when that value changes.
 * The fragment subscribes that renderer and the side-effect handler to the view model for the
 * view's lifecycle. User taps go back to the view model as intents.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.ext.shortName
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.adjust
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.loadCircleImage
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentLeaderboardListBinding
import app.dranevik.dashboard.ui.adapters.LeaderboardListAdapter
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.LeaderBoard
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class LeaderboardListFragment() : Hilt_LeaderboardListFragment(R.layout.fragment_leaderboard_list) {

    private val binding by viewBinding(FragmentLeaderboardListBinding::bind)
    private val vm: LeaderboardListContract.ViewModel by viewModels<LeaderboardListViewModel>()
    private var leaderboardListAdapter : LeaderboardListAdapter? = null

    /**
     * Both secondary constructors write all three keys into the arguments, leaving the unused one
     * null, so exactly one of the leaderboard and its id is set. Arguments survive recreation,
     * because the framework rebuilds the fragment through the no-argument constructor.
     */
    constructor(leaderboardId: String, showBack: Boolean): this(){
        arguments = bundleOf(LEADERBOARD to null, LEADERBOARD_ID to leaderboardId, SHOW_BACK to showBack)
    }

    constructor(leaderBoard: LeaderBoard, showBack: Boolean): this(){
        arguments = bundleOf(LEADERBOARD to leaderBoard, LEADERBOARD_ID to null, SHOW_BACK to showBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag("LEADERBOARD_DEBUG").d("LeaderboardListFragment")

        initUi()

        // The binders run in the order they are added. The sponsor-ads binder reads the four
        // shared references at render time, so it sees false and null unless the binder added
        // before it has replaced them.
        val renderer = LeaderboardListFragmentOnViewCreatedInlinedDiffClosure()
        val enableSponsor = AtomicReference<Boolean?>(false)
        val utilizeAdvertisement = AtomicReference<Boolean?>(false)
        val trackingUrl = AtomicReference<String?>(null)
        val sponsorLogo = AtomicReference<String?>(null)

        // leaderboard renderer, shares the sponsor settings read below
        renderer.binders.add(
            LeaderboardListFragmentOnViewCreatedLambdaInlinedDiffDefaultClosure8x1(
                this, enableSponsor, utilizeAdvertisement, trackingUrl, sponsorLogo
            )
        )
        renderer.binders.add(object : ViewRenderer<LeaderboardListContract.State> {
            private var oldValue: Any? = null

            override fun render(model: LeaderboardListContract.State) {
                val leaderboardSponsorAds = model.leaderboardSponsorAds
                val oldValue = this.oldValue
                this.oldValue = leaderboardSponsorAds
                // Redraws only for a new, non-null ad. For example, states carrying A, A, null, A
                // draw on the first A, skip the second, store null without drawing, and then draw
                // A again because the stored value is null.
                if ((oldValue == null || leaderboardSponsorAds != oldValue) && leaderboardSponsorAds != null) {
                    renderLeaderBoardSponsorAds(
                        leaderboardSponsorAds,
                        enableSponsor.get() == true,
                        utilizeAdvertisement.get() == true,
                        trackingUrl.get(),
                        sponsorLogo.get()
                    )
                }
            }
        })
        renderer.binders.add(object : ViewRenderer<LeaderboardListContract.State> {
            private var oldValue: Any? = null

            override fun render(model: LeaderboardListContract.State) {
                val showBack = model.showBack
                val oldValue = this.oldValue
                this.oldValue = showBack
                // Acts only when showBack is false; on the first render oldValue is null, so a
                // false value clears the icon at once. A true value leaves the icon as the layout
                // set it.
                if ((oldValue == null || showBack != oldValue) && !showBack) {
                    binding.appbar.navigationIcon = null
                }
            }
        })

        //reactive
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun initUi() {
        //back
        binding.appbar.setNavigationOnClickListener {
            vm.dispatch(LeaderboardListContract.Intent.BackClick)
        }

        // A new adapter is built for each view; tapping a row sends that row's id as a
        // ProfileClick.
        leaderboardListAdapter = LeaderboardListAdapter { id ->
            vm.dispatch(LeaderboardListContract.Intent.ProfileClick(id))
        }
        binding.list.adapter = leaderboardListAdapter
    }

    /**
     * Gets a full LeaderBoard and fills the banner, podium, list and summary fields. Everything
     * after the gradient runs only when topUsers has at least one entry. With an empty list, the
     * podium, sponsor image, points, rank, title and subtitle keep their previous contents.
     */
    internal fun renderLeaderBoard(leaderBoard: LeaderBoard) {

        //background gradient
        val bottomLeftColor = Color.parseColor(leaderBoard.bannerColor?.bottomLeft)
        val topRightColor = Color.parseColor(leaderBoard.bannerColor?.topRight)
        // topRightColor comes first, so with the TL_BR orientation it is drawn at the top-left
        // corner and fades to bottomLeftColor at the bottom-right.
        val bg = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(topRightColor, bottomLeftColor)).apply {
            cornerRadius = 16f
        }
        binding.background.background = bg

        // Users 0 to 2 fill the podium and the rest go to the adapter. With five users, three
        // appear on the podium and two in the list. With two users, the third label is hidden and
        // the list gets nothing.
        if (!leaderBoard.data?.topUsers.isNullOrEmpty()) {
            //first place
            if (leaderBoard.data?.topUsers?.size!! >= 1) {
                binding.widgetFirstPlace.placeName.text =
                    leaderBoard.data?.topUsers?.get(0)?.userName.toString().shortName
                if (context != null) {
                    binding.widgetFirstPlace.placeImage.loadCircleImage(
                        leaderBoard.data?.topUsers?.get(0)?.profileImageUrl,
                        R.drawable.avatar
                    )
                }
                binding.widgetFirstPlace.placeScore.text =
                    leaderBoard.data?.topUsers?.get(0)?.count.toString()
                // The listener reads accountId from the captured leaderBoard when it is clicked,
                // not when it is set.
                binding.widgetFirstPlace.setOnClickListener {
                    vm.dispatch(
                        LeaderboardListContract.Intent.ProfileClick(
                            leaderBoard.data?.topUsers?.get(0)?.accountId!!
                        )
                    )
                }
                binding.tv1.visibility = View.VISIBLE
            } else {
                binding.tv1.visibility = View.GONE
            }


            //second place
            if (leaderBoard.data?.topUsers?.size!! >= 2) {
                binding.widgetSecondPlace.placeName.text =
                    leaderBoard.data?.topUsers?.get(1)?.userName.toString().shortName
                if (context != null) {
                    binding.widgetSecondPlace.placeImage.loadCircleImage(
                        leaderBoard.data?.topUsers?.get(1)?.profileImageUrl,
                        R.drawable.avatar
                    )
                }
                binding.widgetSecondPlace.placeScore.text =
                    leaderBoard.data?.topUsers?.get(1)?.count.toString()
                binding.widgetSecondPlace.setOnClickListener {
                    vm.dispatch(
                        LeaderboardListContract.Intent.ProfileClick(
                            leaderBoard.data?.topUsers?.get(1)?.accountId!!
                        )
                    )
                }
                binding.tv2.visibility = View.VISIBLE
            } else {
                binding.tv2.visibility = View.GONE
            }


            //third place
            if (leaderBoard.data?.topUsers?.size!! >= 3) {
                binding.widgetThirdPlace.placeName.text =
                    leaderBoard.data?.topUsers?.get(2)?.userName.toString().shortName
                if (context != null) {
                    binding.widgetThirdPlace.placeImage.loadCircleImage(
                        leaderBoard.data?.topUsers?.get(2)?.profileImageUrl,
                        R.drawable.avatar
                    )
                }
                binding.widgetThirdPlace.placeScore.text =
                    leaderBoard.data?.topUsers?.get(2)?.count.toString()
                binding.widgetThirdPlace.setOnClickListener {
                    vm.dispatch(
                        LeaderboardListContract.Intent.ProfileClick(leaderBoard.data?.topUsers?.get(2)?.accountId!!)
                    )
                }
                binding.tv3.visibility = View.VISIBLE
            } else {
                binding.tv3.visibility = View.GONE
            }

            //sponsor
            val loader = Coil.imageLoader(binding.imgSponsor.context)
            val sponsorLogoListener = ImageRequest.Builder(binding.imgSponsor.context)
                .data(leaderBoard.sponsorLogo)
                .target(binding.imgSponsor)
                .build()
            loader.enqueue(sponsorLogoListener)

            // drop(3) skips the users already shown on the podium; with three or fewer users the
            // list is empty.
            leaderboardListAdapter?.submitList(leaderBoard.data?.topUsers?.drop(3))

            binding.myPoints.text = leaderBoard.data?.myData?.count.toString()
            binding.myCurrentRank.text = leaderBoard.data?.myData?.rank.toString()
            binding.tvLeaderboards.text = leaderBoard.title
            binding.leaderboardName.text = leaderBoard.subtitle
        }
    }

    /**
     * Decides which sponsor slot to show. The web view is used only when both flags are true and
     * the ad url contains the text "href". Otherwise the image shows sponsorLogo. For example,
     * enableSponsor true and utilizeAdvertisement false gives the image path with sponsorLogo and
     * keeps the tracking url for clicks.
     */
    private fun renderLeaderBoardSponsorAds(
        leaderBoardSponsorAds: Ads,
        enableSponsor: Boolean,
        utilizeAdvertisement: Boolean,
        trackingUrl: String?,
        sponsorLogo: String?
    ) {
        Timber.d("LeaderboardListFragment: sponsorLogo = ${leaderBoardSponsorAds.url}")
        Timber.d("LeaderboardListFragment: enableSponsor = $enableSponsor")
        Timber.d("LeaderboardListFragment: utilizeAdvertisement = $utilizeAdvertisement")

        val isSponsorAdsWebViewEnabled =
             enableSponsor &&
                utilizeAdvertisement &&
                 leaderBoardSponsorAds.url.contains("href")

        val sponsorAdsUrl =  if (isSponsorAdsWebViewEnabled) {
            leaderBoardSponsorAds.url
        } else {
           // A null logo becomes an empty string, so enableSponsorLogo skips the "sponsored by"
           // label but still shows the image view.
           sponsorLogo ?: ""
        }

        // the tracking url is only used for the image logo, not for the web view ad
        val trackingUrlOrNull = if (isSponsorAdsWebViewEnabled) {
            null
        } else {
            trackingUrl
        }

        val webView = binding.wvLdrSponsor
        val imageView = binding.imgSponsor

        enableSponsorLogo(
            webViewEnabledAd = isSponsorAdsWebViewEnabled,
            sponsorAdsUrl = sponsorAdsUrl,
            trackingUrl = trackingUrlOrNull,
            webView = webView,
            imageView = imageView
        )
    }

    /**
     * Makes exactly one of the two views visible. The web view gets its content through adjust.
     * The image view is loaded through Coil and opens the tracking url when tapped.
     */
    private fun enableSponsorLogo(
        webViewEnabledAd: Boolean,
        sponsorAdsUrl: String,
        trackingUrl: String?,
        webView: WebView,
        imageView: ImageView
    ) {
        // With an empty url the label keeps whatever text it already had.
        if ( sponsorAdsUrl.isNotEmpty()) {
            binding.tvSponsor.setText(R.string.sponsored_by)
        }

        if (webViewEnabledAd) {
            webView.isVisible = true
            imageView.isVisible = false
            webView.adjust(220, 25, sponsorAdsUrl)
        } else {
            webView.isVisible = false
            imageView.isVisible = true
            val loader = Coil.imageLoader(imageView.context)
            val sponsorLogoListener = ImageRequest.Builder(imageView.context)
                .data(sponsorAdsUrl)
                .target(imageView)
                .build()
            loader.enqueue(sponsorLogoListener)

            // When trackingUrl is null, the listener is still set but a tap does nothing. The
            // context is null-checked, so a tap after detaching starts no activity.
            imageView.setOnClickListener {
                trackingUrl?.let { url ->
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // ACTION_VIEW with the parsed url hands the link to whatever app handles it,
                    // usually a browser.
                    context?.startActivity(browserIntent)
                }
            }
        }
    }

    /**
     * The when covers both side-effect types; each one shows a long Snackbar on the root view.
     */
    internal fun handleSideEffect(sideEffect: LeaderboardListContract.SideEffect) = when(sideEffect) {
        is LeaderboardListContract.SideEffect.ServerError -> showServerError(sideEffect.error)
        is LeaderboardListContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
    }

    /**
     * Resolves the Text into a string through the root view's context, then hides the keyboard
     * before showing the message.
     */
    private fun showServerError(error: Text) = Snackbar
        .make(binding.root, binding.root.context.getString(error), Snackbar.LENGTH_LONG)
        .also { binding.root.hideKeyboard() }
        .show()

    private fun showServerMessage(message: String) = Snackbar
        .make(binding.root, message, Snackbar.LENGTH_LONG)
        .also { binding.root.hideKeyboard() }
        .show()

    /**
     * Drops the adapter so this fragment does not keep it, and through it the old RecyclerView's
     * state, after the view is gone; initUi builds a fresh one next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        leaderboardListAdapter = null
    }

    /**
     * Argument keys written by the secondary constructors; LEADERBOARD_ID and SHOW_BACK are
     * upper-case strings, while LEADERBOARD is lower-case.
     */
    companion object {
        const val LEADERBOARD = "leaderboard"
        const val LEADERBOARD_ID = "LEADERBOARD_ID"
        const val SHOW_BACK = "SHOW_BACK"
    }
}
