package app.dranevik.app

import app.dranevik.core.ApiConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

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
}
