/*
 * Describes whitelabel configuration traffic as annotated methods; DataSourceModule hands this
 * interface to Moon.create and injects the resulting OnboardAPI as a singleton. Each configuration
 * area has a dot-separated event name in the companion. The read methods build their @Event
 * template from that name plus a braced appId segment, and each returns a Flow of the matching
 * DTO. The two suspend methods, live and portalOnboarding, instead pass one object to a bare event
 * name with no appId segment.
 */
package app.dranevik.whitelabel.onboarding.impl.network

import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.moon.Event
import app.dranevik.moon.Path
import app.dranevik.whitelabel.onboarding.api.request.PortalOnboardingRequest
import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.api.response.PortalOnboardingDto
import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeConfigDto
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.WhiteLabelChatSettingDto
import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverDto
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import app.dranevik.whitelabel.onboarding.api.response.groupsettings.GroupSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.integration.IntegrationDto
import app.dranevik.whitelabel.onboarding.api.response.moremenu.MoreMenuWhitelabel
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileSettingsWhitelabelDto
import app.dranevik.whitelabel.onboarding.api.response.trophycase.TrophyDto
import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDto

import kotlinx.coroutines.flow.Flow

interface OnboardAPI {

    companion object {
        /**
         * Inside "$ONBOARDING.{$APP_ID}" the brace comes before the dollar sign, so it stays
         * literal and load's event becomes "app.configuration.onboarding.{appId}"; writing
         * "${APP_ID}" would interpolate instead and drop the braces.
         */
        @Deprecated("")
        const val ONBOARDING = "app.configuration.onboarding"

        /**
         * Read by loadDiscover as a DiscoverDto.
         */
        @Deprecated("")
        const val DISCOVER_SETTINGS = "app.configuration.discoversettings"

        /**
         * Read by loadDiscoverGroup under "groupfilters". It decodes to DiscoverPeopleGroupDto,
         * the same type as the accounts filter, so only the event name tells the two flows apart.
         */
        @Deprecated("")
        const val DISCOVER_GROUP_SETTINGS = "app.configuration.groupfilters"

        /**
         * Read by loadDiscoverPeople under "accountsfilter", sharing the DiscoverPeopleGroupDto
         * type with DISCOVER_GROUP_SETTINGS.
         */
        @Deprecated("")
        const val DISCOVER_PEOPLE_SETTINGS = "app.configuration.accountsfilter"

        /**
         * Read by loadProfileSettings as a ProfileSettingsWhitelabelDto.
         */
        @Deprecated("")
        const val PROFILE_SETTINGS = "app.configuration.profilesetting"

        /**
         * Read by loadHomeConfig as a HomeConfigDto.
         */
        @Deprecated("")
        const val HOME = "app.configuration.home"

        @Deprecated("")
        const val APP_ID = "appId"

        /**
         * Used bare by the suspend live(LiveDto), which sends an object instead of reading one, so
         * no appId segment is appended.
         */
        @Deprecated("")
        const val LIVE = "app.configuration.live"

        /**
         * Read by loadMenu as a MoreMenuWhitelabel.
         */
        @Deprecated("")
        const val MORE_MENU = "app.configuration.moremenu"

        /**
         * Read by loadIntegrationSetting as an IntegrationDto.
         */
        @Deprecated("")
        const val INTEGRATION = "app.configuration.integration"

        /**
         * Read by loadVerificationSettings, giving the event
         * "app.configuration.verficationsettings.{appId}".
         */
        @Deprecated("")
        const val VERIFICATION_SETTINGS = "app.configuration.verficationsettings"

        /**
         * Read by loadGroupSettings as a GroupSettingsDto; separate from DISCOVER_GROUP_SETTINGS,
         * which names the "groupfilters" event.
         */
        @Deprecated("")
        const val GROUP_SETTINGS = "app.configuration.groupsettings"

        /**
         * Read by loadChatSetting as a WhiteLabelChatSettingDto.
         */
        @Deprecated("")
        const val CHAT_SETTINGS = "app.configuration.chatsettings"

        /**
         * Read by loadPostingSetting under "postingsettings" as a PostingSettingsDto.
         */
        @Deprecated("")
        const val POST_SETTINGS = "app.configuration.postingsettings"

        /**
         * Read by loadTrophy under "trophycase" as a TrophyDto.
         */
        @Deprecated("")
        const val TROPHY = "app.configuration.trophycase"

        /**
         * Read by loadMediaDashboardFilter as a MediaDashboardFilterDto.
         */
        @Deprecated("")
        const val MEDIA_DASHBOARD_FILTER = "app.configuration.mediadashboardfilter"

        /**
         * Read by loadComm as a CommunityImpactSettingsDto.
         */
        @Deprecated("")
        const val COMMUNITY_IMPACT_SETTINGS = "app.configuration.communityimpactsettings"

        /**
         * Read by loadWallFilter, so the activitywall event decodes to a WallFilterDto.
         */
        @Deprecated("")
        const val ACTIVITYWALL = "app.configuration.activitywall"

        /**
         * Used twice: loadPortalOnboarding reads "app.configuration.onboardingportal.{appId}" as a
         * Flow, while the suspend portalOnboarding sends a PortalOnboardingRequest to the bare
         * name.
         */
        @Deprecated("")
        const val PORTAL_ONBOARDING = "app.configuration.onboardingportal"
    }

    /**
     * Fetches Whitelabel [OnboardDto].
     * @return [Flow] [OnboardDto]
     */
    @Event("$ONBOARDING.{$APP_ID}")
    fun load(@Path(APP_ID) appId: String): Flow<OnboardDto>

    /**
     * Fetches Whitelabel [DiscoverDto].
     * @return [Flow] [DiscoverDto]
     */
    @Event("$DISCOVER_SETTINGS.{$APP_ID}")
    fun loadDiscover(@Path(APP_ID) appId: String): Flow<DiscoverDto>

    /**
     * Fetches Whitelabel [DiscoverPeopleGroupDto].
     * @return [Flow] [DiscoverPeopleGroupDto]
     */
    @Event("$DISCOVER_GROUP_SETTINGS.{$APP_ID}")
    fun loadDiscoverGroup(@Path(APP_ID) appId: String): Flow<DiscoverPeopleGroupDto>

    /**
     * Fetches Whitelabel [DiscoverPeopleGroupDto].
     * @return [Flow] [DiscoverPeopleGroupDto]
     */
    @Event("$DISCOVER_PEOPLE_SETTINGS.{$APP_ID}")
    fun loadDiscoverPeople(@Path(APP_ID) appId: String): Flow<DiscoverPeopleGroupDto>

    /**
     * Fetches Whitelabel [PortalOnboardingDto].
     * @return [Flow] [PortalOnboardingDto]
     */
    @Event("$PORTAL_ONBOARDING.{$APP_ID}")
    fun loadPortalOnboarding(@Path(APP_ID) appId: String): Flow<PortalOnboardingDto>

    /**
     * Event to set [PortalOnboardingRequest].
     */

    @Event(PORTAL_ONBOARDING)
    suspend fun portalOnboarding(request: PortalOnboardingRequest)

    /**
     * Fetches Whitelabel [ProfileSettingsWhitelabelDto].
     * @return [Flow] [ProfileSettingsWhitelabelDto]
     */
    @Event("$PROFILE_SETTINGS.{$APP_ID}")
    fun loadProfileSettings(@Path(APP_ID) appId: String): Flow<ProfileSettingsWhitelabelDto>

    /**
     * Fetches Whitelabel [VerificationSettingsWhitelabelDto].
     * @return [Flow] [VerificationSettingsWhitelabelDto]
     */
    @Event("$VERIFICATION_SETTINGS.{$APP_ID}")
    fun loadVerificationSettings(@Path(APP_ID) appId: String): Flow<VerificationSettingsWhitelabelDto>

    /**
     * Event to set live [LiveDto].
     * @param liveDto [LiveDto] to set
     */
    @Event(LIVE)
    suspend fun live(liveDto: LiveDto)

    /**
     * Fetches Whitelabel [HomeConfigDto].
     * @return [Flow] [HomeConfigDto]
     */
    @Event("$HOME.{$APP_ID}")
    fun loadHomeConfig(@Path(APP_ID) appId: String): Flow<HomeConfigDto>


    /**
     * Fetches Whitelabel [MoreMenuWhitelabel].
     * @return [Flow] [MoreMenuWhitelabel]
     */
    @Event("$MORE_MENU.{$APP_ID}")
    fun loadMenu(@Path(APP_ID) appId: String): Flow<MoreMenuWhitelabel>

    /**
     * Fetches Whitelabel [IntegrationDto].
     * @return [Flow] [IntegrationDto]
     */
    @Event("$INTEGRATION.{$APP_ID}")
    fun loadIntegrationSetting(@Path(APP_ID) appId: String): Flow<IntegrationDto>

    /**
     * Fetches Whitelabel [PostingSettingsDto].
     * @return [Flow] [PostingSettingsDto]
     */
    @Event("$POST_SETTINGS.{$APP_ID}")
    fun loadPostingSetting(@Path(APP_ID) appId: String): Flow<PostingSettingsDto>

    /**
     * Fetches Whitelabel [GroupSettingsDto].
     * @return [Flow] [GroupSettingsDto]
     */
    @Event("$GROUP_SETTINGS.{$APP_ID}")
    fun loadGroupSettings(@Path(APP_ID) appId: String): Flow<GroupSettingsDto>

    /**
     * Fetches Whitelabel chat [WhiteLabelChatSettingDto].
     * @return [Flow] [WhiteLabelChatSettingDto]
     */
    @Event("$CHAT_SETTINGS.{$APP_ID}")
    fun loadChatSetting(@Path(APP_ID) appId: String): Flow<WhiteLabelChatSettingDto>

    /**
     * Fetches Whitelabel [WallFilterDto].
     * @return [Flow] [WallFilterDto]
     */
    @Event("$ACTIVITYWALL.{$APP_ID}")
    fun loadWallFilter(@Path(APP_ID) appId: String): Flow<WallFilterDto>

    /**
     * Fetches Whitelabel [TrophyDto].
     * @return [Flow] [TrophyDto]
     */
    @Event("$TROPHY.{$APP_ID}")
    fun loadTrophy(@Path(APP_ID) appId: String): Flow<TrophyDto>

    /**
     * Fetches Whitelabel [CommunityImpactSettingsDto].
     * @return [Flow] [CommunityImpactSettingsDto]
     */
    @Event("$COMMUNITY_IMPACT_SETTINGS.{$APP_ID}")
    fun loadComm(@Path(APP_ID) appId: String): Flow<CommunityImpactSettingsDto>

    /**
     * Fetches Whitelabel [MediaDashboardFilterDto].
     * @return [Flow] [MediaDashboardFilterDto]
     */
    @Event("$MEDIA_DASHBOARD_FILTER.{$APP_ID}")
    fun loadMediaDashboardFilter(@Path(APP_ID) appId: String) : Flow<MediaDashboardFilterDto>
}
