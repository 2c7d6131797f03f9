/*
 * Each collector registers its own callback, limited to networks with internet capability. After
 * registering, the flow sends whether the active network has that capability. It then sends true
 * when a matching network appears, and false only once the last tracked one is lost. When
 * collection ends the callback is unregistered, and conflate keeps only the newest value for a
 * slow collector.
 */
package app.dranevik.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Follows the networks with internet capability through ConnectivityManager callbacks.
 */
class ConnectivityManagerNetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context,
) : NetworkMonitor {

    override fun isOnline(): Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Without the service the flow sends false and ends; closing first lets the block return
        // without awaitClose, which callbackFlow otherwise rejects.
        if (connectivityManager == null) {
            trySend(false)
            close()
            return@callbackFlow
        }
        // Example: Wi-Fi and mobile are available and Wi-Fi is lost; one network is left, so
        // onLost sends true.
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                networks -= network
                trySend(networks.isNotEmpty())
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        trySend(
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        )
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.conflate()
}
