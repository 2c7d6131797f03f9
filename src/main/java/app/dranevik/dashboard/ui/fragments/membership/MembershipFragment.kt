/*
 * Shows one membership plan and sells it as a Google Play subscription. Each state from the view
 * model is passed to a diff renderer, which calls renderMembership with membershipData; that fills
 * the texts, terms list and images and stores the plan id in productId. A click on the subscribe
 * button connects billingClient, looks productId up as a subscription and opens the purchase flow
 * with the first offer. Results come back through the listener built in initUi: each purchased
 * item is acknowledged and sent to the view model as UpdateMembership. productId is only filled by
 * a render, so the click path relies on a render having happened first.
 */
package app.dranevik.dashboard.ui.fragments.membership

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentMembershipBinding
import app.dranevik.dashboard.ui.adapters.MembershipTermsAdapter
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import by.kirich1409.viewbindingdelegate.viewBinding
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
internal class MembershipFragment() :
    Hilt_MembershipFragment(R.layout.fragment_membership) {

    /**
     * Puts planId into arguments under PLAN_ID, since the fragment is recreated through the
     * no-argument constructor and only its arguments are kept.
     */
    constructor(planId: Int) : this() {
        arguments = bundleOf(PLAN_ID to planId)
    }

    private val binding: FragmentMembershipBinding by viewBinding(MembershipBindingFactory())

    /**
     * Typed as the contract interface but created as MembershipViewModel, scoped to this fragment.
     */
    private val vm: MembershipContract.ViewModel by viewModels<MembershipViewModel>()

    /**
     * Created in initRecyclerViews and filled in renderMembership, so initUi must run before any
     * state is rendered.
     */
    private lateinit var termsAdapter: MembershipTermsAdapter

    @Suppress("Deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before observe, because rendering and purchases use termsAdapter and
        // billingClient, which are set up here.
        initUi()

        // The renderer is set up around the membershipData property, so renderMembership is driven
        // only by that part of the state.
        val renderer = diff<MembershipContract.State> {
            diff(MembershipContract.State::membershipData, set = ::renderMembership)
        }

        // Bound to the view's lifecycle, so state and side effects are only delivered while the
        // view exists.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect,
        )
    }

    /**
     * Needs planDetails and planDesign to be non-null; each !! throws if either is missing. The
     * button is disabled only when subscriptionStatus equals "Active" exactly, with the same case.
     */
    private fun renderMembership(membershipData: GetMembershipByIdPayload) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.tvMembershipSubtitle.text = membershipData.planDetails!!.subtitle
            binding.tvMembershipTitle.text = membershipData.planDetails!!.title
            binding.price.text = membershipData.planDesign!!.offerDetails
            termsAdapter.submitList(membershipData.planDesign!!.whatsIncluded)
            binding.membershipTerms.adapter = termsAdapter
            // The numeric plan id becomes the Play product id as text, for example 42 becomes
            // "42".
            productId = membershipData.planDetails!!.planId.toString()
            if (membershipData.subscription != null && membershipData.subscription!!.subscriptionStatus == "Active") {
                binding.tryAndSubscribe.isEnabled = false
                binding.tryAndSubscribe.setBackgroundColor(getColor(R.color.gray))
                binding.tryAndSubscribe.text = "Activated"
            } else binding.tryAndSubscribe.text = membershipData.planDesign!!.buttonTitle
        }
        // The placeholder is shown while loading and stays there when the URL is null.
        Glide.with(requireContext())
            .load(membershipData.planDesign?.backgroundImageUrl)
            .apply(RequestOptions().placeholder(R.drawable.membership_full_image))
            .into(binding.background)

        Glide.with(requireContext())
            .load(membershipData.planDesign?.logoUrl)
            .apply(RequestOptions().placeholder(R.drawable.membership_full_image))
            .into(binding.logoImage)

    }


    private fun initRecyclerViews() {
        termsAdapter = MembershipTermsAdapter()
        // A LinearLayoutManager lays the terms out in a vertical list.
        binding.membershipTerms.layoutManager = LinearLayoutManager(requireContext())
        binding.membershipTerms.adapter = MembershipTermsAdapter()
    }

    private fun initUi() = with(binding) {
        appbar.setUpBackButton { onBackPressed() }
        initRecyclerViews()
        // Receives the results of flows started by launchFlowSub. Only an OK code with a non-null
        // list leads to completePurchase; a cancel or any other code is only logged.
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        completePurchase(purchase)
                    }
                } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                    Log.i("MembershipTag", "onPurchasesUpdated: Purchase Canceled")
                } else {
                    Log.i("MembershipTag", "onPurchasesUpdated: Error")
                }
            }


        // One client per view, tied to the listener above. Pending purchases are enabled, and they
        // reach completePurchase and return early there.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        binding.tryAndSubscribe.clickWithDebounce {
            // Every click starts a new connection, and the product lookup runs only after setup
            // reports OK.
            billingClient.startConnection(object : BillingClientStateListener {
                // Once connected, look up the plan's product and start the subscription flow
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        productList = listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                        val queryParams = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build()
                        // The result code is not checked. Only the first product and its first
                        // subscription offer are used; without an offer token nothing is launched.
                        billingClient.queryProductDetailsAsync(queryParams) { _, productDetailsList ->
                            productDetailsList.firstOrNull()?.let { productDetails ->
                                val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
                                if (offerToken != null) launchFlowSub(productDetails, offerToken)
                            }
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    fun consumePurchase(view: View) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
    }


    /**
     * Wraps one product and offer into flow params and shows the Play purchase screen over the
     * current activity. The outcome arrives in purchasesUpdatedListener, not through the returned
     * code.
     */
    fun launchFlowSub(productDetails: ProductDetails, token: String = "") {
        val productDetailsParamsList = listOf(
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(token)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        val responseCode =
            billingClient.launchBillingFlow(requireActivity(), billingFlowParams).responseCode


    }


    /**
     * Every side effect is shown as a long snackbar, either with a server message or with an error
     * text.
     */
    internal fun handleSideEffect(sideEffect: MembershipContract.SideEffect) {
        when (sideEffect) {
            is MembershipContract.SideEffect.ServerError -> showServerError(sideEffect.error)
            is MembershipContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
        }
    }

    /**
     * The keyboard is hidden before the snackbar is shown, so it does not cover the message.
     */
    private fun showServerMessage(message: String) = with(binding) {
        Snackbar.make(
            root,
            message,
            Snackbar.LENGTH_LONG
        ).let { snackbar ->
            root.hideKeyboard()
            snackbar.show()
        }
    }

    /**
     * error is a Text that is turned into a string through the view's context before it is shown.
     */
    private fun showServerError(error: Text) = with(binding) {
        Snackbar.make(
            root,
            root.context.getString(error),
            Snackbar.LENGTH_LONG
        ).let { snackbar ->
            root.hideKeyboard()
            snackbar.show()
        }
    }

    /**
     * Saves the item in purchase even when it is not yet PURCHASED. Only completed purchases
     * disable the button, get acknowledged and are reported.
     */
    private fun completePurchase(item: Purchase) {
        purchase = item

        if (item.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        binding.tryAndSubscribe.isEnabled = false
        binding.tryAndSubscribe.setBackgroundColor(getColor(R.color.gray))
        binding.tryAndSubscribe.text = "Activated"
        val timeInMillis = purchase.purchaseTime
        val calendar = Date(timeInMillis)
        // purchaseTime is in epoch milliseconds and is formatted as year-month-day
        // hours:minutes:seconds in the device's default locale and time zone.
        val localDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar)


        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The acknowledge result is ignored because the listener is empty.
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { }
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
        // The server update is sent only when Play provides an orderId, together with the token
        // and the formatted time.
        if (purchase.orderId != null)
            vm.dispatch(MembershipContract.Intent.UpdateMembership(purchase.orderId!!,purchase.purchaseToken,localDateTime ))
    }

    companion object {
        /**
         * The arguments key that holds the plan id passed to the secondary constructor.
         */
        const val PLAN_ID = "plan.id"
    }

    /**
     * Set in initUi; as a lateinit it throws if used before that.
     */
    lateinit var billingClient: BillingClient
    var productId = ""
    /**
     * Rebuilt from productId on every successful billing connection.
     */
    lateinit var productList: List<QueryProductDetailsParams.Product>
    /**
     * Holds the last item passed to completePurchase; reading it before then throws.
     */
    private lateinit var purchase: Purchase
}
