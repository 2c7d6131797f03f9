/*
 * Starts a purchase once the Play Billing client has connected. On successful setup it picks one
 * product from the fragment's productId and stores the product list on the fragment. It then asks
 * the billing client for product details and starts a purchase flow for each result: subscriptions
 * go through fragment.launchFlowSub, and in-app products are launched right here. The result
 * callback runs in the fragment's view lifecycle scope, so the fragment must still have a view
 * when the query returns. A failed setup or a disconnect only writes a log entry.
 */
package app.dranevik.dashboard.ui.fragments.membership

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.launch

internal class MembershipBillingStateListener(private val fragment:MembershipFragment) : BillingClientStateListener
{
    // Only logs; this listener makes no attempt to reconnect.
    override fun onBillingServiceDisconnected()
    {
        Log.i("MembershipTag", "OnBillingSetupFinish connection lost")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult)
    {
        // Only an OK response code goes on to query products; every other code logs and returns.
        if(billingResult?.responseCode == BillingClient.BillingResponseCode.OK)
        {
            val productList: List<QueryProductDetailsParams.Product>
            val queryProductDetailsParams:QueryProductDetailsParams

            // A productId of "1101" selects the SUBS product "recurring123"; any other value
            // selects the INAPP product "onetime123".
            if(fragment.productId == "1101")
            {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("recurring123")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                productList = listOf(product)
                // Both branches must set fragment.productList, because the query built below reads
                // it from the fragment rather than from the local list.
                fragment.productList = productList
            }
            else
            {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("onetime123")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                productList = listOf(product)
                fragment.productList = productList
            }

            queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                fragment.productList
            ).build()
            fragment.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // An empty details list starts no purchase flow.
                    for (productDetails in productDetailsList) {
                        if (productDetails.productType == BillingClient.ProductType.SUBS) {
                            // Uses the token of the first subscription offer returned for the
                            // product.
                            val offerToken =
                                productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                            fragment.launchFlowSub(productDetails, offerToken!!)
                        } else {
                            val productDetailsParamsList =
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                                )

                            val billingFlowParams =
                                BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()

                            // requireActivity throws if the fragment is no longer attached to an
                            // activity when the callback runs.
                            val billingResult =
                                fragment.billingClient.launchBillingFlow(
                                    fragment.requireActivity(),
                                    billingFlowParams
                                ).responseCode
                        }
                    }
                }
            }
        }
        else
        {
            Log.i("MembershipTag", "OnBillingSetupFinish failed")
            return
        }
    }
}
