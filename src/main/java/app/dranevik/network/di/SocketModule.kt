/*
 * Builds one Socket.IO connection per backend service, plus the Moon clients that wrap them, for
 * Dagger to inject by qualifier. Each socket provider turns an ApiConfig URL into a Socket whose
 * traffic runs through the shared OkHttpClient. All of them except the portal socket put the
 * account token into the handshake auth map. Each Moon provider takes the Socket with the matching
 * qualifier and adds a kotlinx JSON converter and a Timber debug logger. Every binding is
 * @Singleton, so all injection points for one qualifier share one Socket and one Moon.
 */
package app.dranevik.network.di

import app.dranevik.core.ApiConfig
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.moon.Logger
import app.dranevik.moon.Moon
import app.dranevik.moon.serialization.KotlinSerializationConverterFactory
import app.dranevik.network.moon.MoonFactory
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import timber.log.Timber

@Module
object SocketModule {

    /**
     * Only the notification-center Moon further down consumes this binding in this module, picking
     * it up through the same qualifier.
     */
    @NotificationCenterSocket
    @Singleton
    @Provides
    fun getNotificationSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.notificationService,
            okHttpClient,
            accountSource
        )

    /**
     * Gamification socket, built by the shared provideSocketIO path and wrapped by the
     * gamification Moon below.
     */
    @GamificationSocket
    @Singleton
    @Provides
    fun getGamificationSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.gamificationService,
            okHttpClient,
            accountSource
        )

    /**
     * Uses the wallTimeService URL, the same one the post socket uses, but it is a separate
     * qualified binding with its own options and token snapshot.
     */
    @AdsSocket
    @Singleton
    @Provides
    fun getDashboardSponsorAdsSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.wallTimeService,
            okHttpClient,
            accountSource
        )

    @WhitelabelSocket
    @Singleton
    @Provides
    fun provideWhitelabelSocket(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.whiteLabelService,
            okHttpClient,
            accountSource
        )

    /**
     * dagger.Lazy delays creating Json and OkHttpClient until MoonFactoryImpl calls get() on them.
     * After that first call, each Lazy returns the same instance. AccountSource is passed in
     * eagerly.
     */
    @Singleton
    @Provides
    fun provideMoonFactory(
        jsonProvider: dagger.Lazy<Json>,
        okHttpClientProvider: dagger.Lazy<OkHttpClient>,
        accountSource: AccountSource
    ): MoonFactory {
        return MoonFactoryImpl(
            okHttpClientProvider = okHttpClientProvider,
            accountSource = accountSource,
            jsonProvider = jsonProvider
        )
    }

    /**
     * The account socket talks to the userService URL. The account Moon below is its consumer.
     */
    @AccountSocket
    @Singleton
    @Provides
    fun getAccountSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.userService,
            okHttpClient,
            accountSource
        )

    /**
     * Moon for the account socket. The logger and converter setup here repeats unchanged in every
     * Moon provider that follows; only the socket qualifier differs.
     */
    @AccountMoon
    @Singleton
    @Provides
    fun provideAccountMoon(json: Json, @AccountSocket socket: Socket): Moon {
        // The bound reference evaluates Timber.tag once, when this provider runs, and forwards
        // each message to that tree's d method at debug level.
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        // Payloads are encoded and decoded with the injected Json instance, labelled as
        // application/json.
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Connects to the same whiteLabelService URL as the whitelabel socket, but sets no auth map,
     * so its handshake sends no account token.
     */
    @PortalSocket
    @Singleton
    @Provides
    fun providePortalSocket(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
    ): Socket {
        val options = IO.Options().apply {
            // Routing both HTTP long-polling and WebSocket connections through the injected client
            // makes its interceptors, timeouts and TLS settings apply to socket traffic too.
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            // Engine.IO opens with the first listed transport, here WebSocket, and polling is the
            // other transport allowed.
            transports = arrayOf("websocket", "polling")
        }

        return IO.socket(apiConfig.whiteLabelService, options)
    }

    @PortalMoon
    @Singleton
    @Provides
    fun providePortalMoon(
        json: Json,
        @PortalSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Group socket for the groupService URL, built through provideSocketIO.
     */
    @GroupSocket
    @Singleton
    @Provides
    fun getGroupSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.groupService,
            okHttpClient,
            accountSource
        )

    @GroupMoon
    @Singleton
    @Provides
    fun provideGroupMoon(json: Json, @GroupSocket socket: Socket): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    @ChatSocket
    @Singleton
    @Provides
    fun getChatSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket {
        // Same options as provideSocketIO, written out inline, for the chat service URL.
        val options = IO.Options().apply {
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            transports = arrayOf("websocket", "polling")
            // The token is read once, when this singleton is first built. Later changes to
            // accountSource.token do not reach this map.
            auth = mapOf("Authorization" to accountSource.token)
        }

        return IO.socket(apiConfig.chatService, options)
    }

    @ChatMoon
    @Singleton
    @Provides
    fun provideChatMoon(json: Json, @ChatSocket socket: Socket): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    @PostSocket
    @Singleton
    @Provides
    fun getPostSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket {
        val options = IO.Options().apply {
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            transports = arrayOf("websocket", "polling")
            auth = mapOf("Authorization" to accountSource.token)
        }

        // Same wallTimeService URL as the ads socket, with its own qualifier and token snapshot.
        return IO.socket(apiConfig.wallTimeService, options)
    }

    @PostMoon
    @Singleton
    @Provides
    fun providePostMoon(json: Json, @PostSocket socket: Socket): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * The MediaCenterSocket provider is declared further down; Dagger resolves bindings by
     * qualifier, not by declaration order.
     */
    @MediaCenterMoon
    @Singleton
    @Provides
    fun provideMediaCenterMoon(
        json: Json,
        @MediaCenterSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Wraps the membership socket, whose provider follows below.
     */
    @MembershipMoon
    @Singleton
    @Provides
    fun provideMembershipMoon(
        json: Json,
        @MembershipSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Wraps the notification socket from the top of this module.
     */
    @NotificationCenterMoon
    @Singleton
    @Provides
    fun provideNotificationCenterMoon(
        json: Json,
        @NotificationCenterSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Discover socket for the discoverService URL, built through provideSocketIO.
     */
    @DiscoverSocket
    @Singleton
    @Provides
    fun getDiscoverSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket =
        provideSocketIO(
            apiConfig.discoverService,
            okHttpClient,
            accountSource
        )

    @DiscoverMoon
    @Singleton
    @Provides
    fun provideDiscoverMoon(json: Json, @DiscoverSocket socket: Socket): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Wraps the ads socket that shares its URL with the post socket. The two Moons are still
     * distinct singletons.
     */
    @AdsMoon
    @Singleton
    @Provides
    fun provideDashboardSponsorAdsMoon(
        json: Json,
        @AdsSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    @GamificationMoon
    @Singleton
    @Provides
    fun provideGamificationMoon(
        json: Json,
        @GamificationSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    /**
     * Wraps the token-carrying whitelabel socket, not the portal socket on the same URL.
     */
    @WhitelabelMoon
    @Singleton
    @Provides
    fun provideWhitelabelMoon(
        json: Json,
        @WhitelabelSocket socket: Socket
    ): Moon {
        val logger: (String) -> Unit = Timber.tag("SOCKET-IO")::d
        return Moon.Factory().create(
            socket = socket,
            logger = Logger(logger),
            converter = KotlinSerializationConverterFactory.create(
                json,
                mediaType = "application/json".toMediaType()
            )
        )
    }

    @MediaCenterSocket
    @Singleton
    @Provides
    fun getMediaCenterSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket {
        // Inline copy of the provideSocketIO options, aimed at mediaCenterService.
        val options = IO.Options().apply {
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            transports = arrayOf("websocket", "polling")
            auth = mapOf("Authorization" to accountSource.token)
        }

        return IO.socket(apiConfig.mediaCenterService, options)
    }

    @MembershipSocket
    @Singleton
    @Provides
    fun getMembershipSocketIO(
        apiConfig: ApiConfig,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket {
        // Inline copy of the provideSocketIO options, aimed at membershipService.
        val options = IO.Options().apply {
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            transports = arrayOf("websocket", "polling")
            auth = mapOf("Authorization" to accountSource.token)
        }

        return IO.socket(apiConfig.membershipService, options)
    }

    /**
     * Shared builder behind seven of the qualified sockets. IO.socket declares URISyntaxException,
     * so a malformed service URL fails here, when Dagger first builds the socket, rather than at
     * connect time.
     */
    internal fun provideSocketIO(
        url: String,
        okHttpClient: OkHttpClient,
        accountSource: AccountSource
    ): Socket {
        val options = IO.Options().apply {
            callFactory = okHttpClient
            webSocketFactory = okHttpClient
            transports = arrayOf("websocket", "polling")
            // The auth map travels in the Socket.IO namespace connect packet, not as an HTTP
            // header. For example, a token "abc" is sent as {"Authorization": "abc"}.
            auth = mapOf("Authorization" to accountSource.token)
        }
        // IO.socket only builds the socket. Connecting it is left to whoever injects it.
        return IO.socket(url, options)
    }
}
