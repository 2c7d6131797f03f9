package app.dranevik.app

import app.dranevik.core.ApiConfig
import app.dranevik.core.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppConfigModule {

    /**
     * Each service URL is the system property "dranevik.backend.<service>" if set, else
     * "dranevik.backend.url", which defaults to a local backend on this machine.
     */
    @Provides
    fun provideApiConfig(): ApiConfig {
        val base = System.getProperty("dranevik.backend.url", "http://127.0.0.1:3000")
        val url = { service: String -> System.getProperty("dranevik.backend.$service", base) }
        return ApiConfig(
            userService = url("userService"),
            chatService = url("chatService"),
            groupService = url("groupService"),
            whiteLabelService = url("whiteLabelService"),
            mediaCenterService = url("mediaCenterService"),
            discoverService = url("discoverService"),
            membershipService = url("membershipService"),
            notificationService = url("notificationService"),
            gamificationService = url("gamificationService"),
            wallTimeService = url("wallTimeService")
        )
    }

    /** The build's settings; the community (appId), flavor and debug build can be set like the backend URL. */
    @Provides
    @Singleton
    fun provideAppConfig(): AppConfig = AppConfig(
        applicationId = "app.dranevik",
        appId = System.getProperty("dranevik.appId", "1").toLong(),
        flavorName = System.getProperty("dranevik.flavor", "dranevik"),
        isDebug = System.getProperty("dranevik.debug").toBoolean(),
        notificationIcon = android.R.drawable.ic_dialog_info,
        // Google sign-in requires a non-empty server client id (the sign-in screen builds its request at start)
        googleServerClientId = System.getProperty("dranevik.googleServerClientId", "dranevik-local.apps.googleusercontent.com"),
        vimeoToken = "",
        // the community's link domains: a push's launch URL on them is a Branch link, any other opens in the web view
        branchIoLink = System.getProperty("dranevik.branchLink", "dranevik.app.link"),
        branchIoLinkTest = System.getProperty("dranevik.branchLinkTest", "dranevik.test-app.link"),
        languageFlow = MutableStateFlow("en"),
    )
}
