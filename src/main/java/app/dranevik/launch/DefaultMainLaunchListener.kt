package app.dranevik.launch

import app.dranevik.core.listener.MainLaunchListener
import app.dranevik.network.di.AccountSocket
import app.dranevik.network.di.AdsSocket
import app.dranevik.network.di.ChatSocket
import app.dranevik.network.di.DiscoverSocket
import app.dranevik.network.di.GamificationSocket
import app.dranevik.network.di.GroupSocket
import app.dranevik.network.di.MediaCenterSocket
import app.dranevik.network.di.MembershipSocket
import app.dranevik.network.di.NotificationCenterSocket
import app.dranevik.network.di.PostSocket
import io.socket.client.Socket
import javax.inject.Inject

/**
 * Runs when the main screen starts and opens the connection of every service socket the signed-in
 * user needs; the sockets are only created, not connected, by their providers.
 */
class DefaultMainLaunchListener @Inject constructor(
    @PostSocket private val postSocket: Socket,
    @ChatSocket private val chatSocket: Socket,
    @AccountSocket private val accountSocket: Socket,
    @GroupSocket private val groupSocket: Socket,
    @MediaCenterSocket private val mediaCenterSocket: Socket,
    @MembershipSocket private val membershipSocket: Socket,
    @NotificationCenterSocket private val notificationSocket: Socket,
    @DiscoverSocket private val discoverLiveSocket: Socket,
    @GamificationSocket private val gamificationSocket: Socket,
    @AdsSocket private val adsSocket: Socket,
) : MainLaunchListener {
    override suspend fun invoke() {
        listOf(
            postSocket,
            chatSocket,
            accountSocket,
            groupSocket,
            mediaCenterSocket,
            membershipSocket,
            notificationSocket,
            discoverLiveSocket,
            gamificationSocket,
            adsSocket,
        ).forEach { it.connect() }
    }
}
