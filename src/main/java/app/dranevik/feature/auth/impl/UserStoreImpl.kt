/*
 * Runs the session lifecycle by connecting or disconnecting six injected socket.io sockets and, on
 * logout, deciding how much stored account data survives. login opens every socket; logout closes
 * them in the same order, then uses the build flavor and app id to either clear the account
 * source, keep only the portal token, or leave the stored account as it is.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.getFlavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.network.di.AccountSocket
import app.dranevik.network.di.ChatSocket
import app.dranevik.network.di.DiscoverSocket
import app.dranevik.network.di.GamificationSocket
import app.dranevik.network.di.MediaCenterSocket
import app.dranevik.network.di.PostSocket

import io.socket.client.Socket

import javax.inject.Inject

class UserStoreImpl @Inject constructor(
    @AccountSocket private val accountSocket: Socket,
    @PostSocket private val postSocket: Socket,
    @ChatSocket private val chatSocket: Socket,
    @MediaCenterSocket private val mediaSocket: Socket,
    @DiscoverSocket private val discoverSocket: Socket,
    @GamificationSocket private val gamificationSocket: Socket,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
) : UserStore {

    /**
     * With the socket.io client, connect starts the connection without waiting for it to be
     * established.
     */
    override suspend fun login() {
        accountSocket.connect()
        postSocket.connect()
        chatSocket.connect()
        mediaSocket.connect()
        discoverSocket.connect()
        gamificationSocket.connect()
    }

    override suspend fun logout() {
        accountSocket.disconnect()
        postSocket.disconnect()
        chatSocket.disconnect()
        mediaSocket.disconnect()
        discoverSocket.disconnect()
        gamificationSocket.disconnect()
        // Only the portal flavor paired with app id 76 takes this branch and wipes all stored
        // account data.
        if (
            appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL &&
            appInfoSource.appId == 76L
        ) {
            accountSource.clear()
        } else {
            // The portal token is read before saveAccount overwrites the account with a new
            // Account holding only that token, so every other field falls back to its default.
            if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL) {
                // Keep only the portal token after logging out
                accountSource.saveAccount(
                    Account(
                        portalToken = accountSource.portalToken
                    )
                )
            }

            // DRANEVIK flavor clears all data; any other flavor keeps the stored account unchanged.
            if (appConfig.getFlavor() == Flavor.DRANEVIK) {
                accountSource.clear()
            }
        }

    }
}
