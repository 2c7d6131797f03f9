/*
 * Runs the app's launch-time loading of configuration data as an ActivityLaunchListener. The
 * single invoke call first connects the injected socket and then starts one coroutine per injected
 * repository, all inside one supervisorScope. Because supervisorScope waits for its children,
 * invoke suspends until every load has finished, and cancelling the caller cancels all the loads
 * still running. The repositories share no state here; their only shared dependency is the socket,
 * which is connected before any load starts.
 */
package app.dranevik.launch

import app.dranevik.core.listener.ActivityLaunchListener
import app.dranevik.network.di.WhitelabelSocket
import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardRepository
import app.dranevik.whitelabel.appsetup.api.AppSetupRepository
import app.dranevik.whitelabel.navigation.api.NavigationRepository
import app.dranevik.whitelabel.onboarding.api.ChatSettingRepository
import app.dranevik.whitelabel.onboarding.api.CommunityImpactSettingsRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverPeopleRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverRepository
import app.dranevik.whitelabel.onboarding.api.GroupSettingsRepository
import app.dranevik.whitelabel.onboarding.api.HomeConfigRepository
import app.dranevik.whitelabel.onboarding.api.IntegrationRepository
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterRepository
import app.dranevik.whitelabel.onboarding.api.MoreMenuRepository
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository
import app.dranevik.whitelabel.onboarding.api.PostingSettingRepository
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsRepository
import app.dranevik.whitelabel.onboarding.api.TrophyRepository
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import app.dranevik.whitelabel.onboarding.api.WallFilterRepository

import io.socket.client.Socket

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class DefaultActivityLaunchListener @Inject constructor(
    private val onboardRepository: OnboardingRepository,
    private val homeConfigRepository: HomeConfigRepository,
    private val navigationRepository: NavigationRepository,
    private val actionDashboardRepository: ActionDashboardRepository,
    private val communityImpactSettingsRepository: CommunityImpactSettingsRepository,
    private val trophyRepository: TrophyRepository,
    private val moreMenuRepository: MoreMenuRepository,
    private val profileSettingsRepository: ProfileSettingsRepository,
    private val wallFilterRepository: WallFilterRepository,
    private val discoverRepository: DiscoverRepository,
    private val discoverPeopleRepository: DiscoverPeopleRepository,
    private val discoverGroupRepository: DiscoverGroupRepository,
    private val groupSettingsRepository: GroupSettingsRepository,
    private val chatSettingRepository: ChatSettingRepository,
    private val postingSettingRepository: PostingSettingRepository,
    private val appSetupRepository: AppSetupRepository,
    private val portalOnboardingRepository: PortalOnboardingRepository,
    private val mediaDashboardFilterRepository: MediaDashboardFilterRepository,
    private val verificationSettingsRepository: VerificationSettingsRepository,
    private val integrationRepository: IntegrationRepository,
    @WhitelabelSocket private val whitelabelSocket: Socket,
) : ActivityLaunchListener {
    // Loads every repository in parallel; one failing load does not cancel the others.
    override suspend operator fun invoke(): Unit = supervisorScope {
        // The configuration socket is only created by its provider; the loads below talk over it.
        whitelabelSocket.connect()
        // Each launch returns at once, so these twenty loads start in the order written. They then
        // run concurrently on the scope's dispatcher, and nothing here makes one load wait for
        // another or fixes the order in which they finish.
        launch { onboardRepository.load() }
        launch { homeConfigRepository.load() }
        launch { navigationRepository.load() }
        launch { actionDashboardRepository.load() }
        launch { communityImpactSettingsRepository.load() }
        launch { trophyRepository.load() }
        launch { moreMenuRepository.load() }
        launch { discoverRepository.load() }
        launch { postingSettingRepository.load() }
        launch { discoverPeopleRepository.load() }
        launch { discoverGroupRepository.load() }
        launch { groupSettingsRepository.load() }
        launch { profileSettingsRepository.load() }
        launch { wallFilterRepository.load() }
        launch { chatSettingRepository.load() }
        launch { verificationSettingsRepository.load() }
        launch { appSetupRepository.load() }
        launch { portalOnboardingRepository.load() }
        launch { mediaDashboardFilterRepository.load() }
        // The integration repository is started through loadData rather than load. Like the others
        // it is a child of the supervisor scope, so invoke returns only after it and all earlier
        // loads complete.
        launch { integrationRepository.loadData() }
    }
}
