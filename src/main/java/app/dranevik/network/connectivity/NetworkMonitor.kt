/*
 * ConnectivityManagerNetworkMonitor implements this with a conflated callback flow.
 */
package app.dranevik.network.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether the device can reach the internet, and every change of it.
 */
interface NetworkMonitor {
    fun isOnline(): Flow<Boolean>
}
