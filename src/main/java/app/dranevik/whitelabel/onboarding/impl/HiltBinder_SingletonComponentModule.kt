/*
 * Wires interfaces from the onboarding api package to concrete classes for Dagger: each @Binds
 * method maps its parameter type to its return type, so code that injects a repository or store
 * interface receives that implementation class instead. Repository bindings come first and point
 * to classes in this package, and store bindings follow and point to classes in the cache package.
 * The two groups work together: a repository's @Inject constructor asks for a store interface, as
 * HomeConfigRepositoryImpl does, and this module resolves that interface to the cache class.
 * Dagger checks these signatures when it generates code, so a binding with an unsuitable type
 * fails the build rather than a run.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.whitelabel.onboarding.api.ChatSettingRepository
import app.dranevik.whitelabel.onboarding.api.ChatSettingStore
import app.dranevik.whitelabel.onboarding.api.CommunityStore
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupStore
import app.dranevik.whitelabel.onboarding.api.DiscoverPeopleRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverPeopleStore
import app.dranevik.whitelabel.onboarding.api.DiscoverRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverStore
import app.dranevik.whitelabel.onboarding.api.GroupSettingsRepository
import app.dranevik.whitelabel.onboarding.api.GroupSettingsStore
import app.dranevik.whitelabel.onboarding.api.HomeConfigRepository
import app.dranevik.whitelabel.onboarding.api.HomeConfigStore
import app.dranevik.whitelabel.onboarding.api.IntegrationRepository
import app.dranevik.whitelabel.onboarding.api.IntegrationStore
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterRepository
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterStore
import app.dranevik.whitelabel.onboarding.api.MoreMenuRepository
import app.dranevik.whitelabel.onboarding.api.MoreMenuStore
import app.dranevik.whitelabel.onboarding.api.OnboardStore
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingStore
import app.dranevik.whitelabel.onboarding.api.PostingSettingRepository
import app.dranevik.whitelabel.onboarding.api.PostingSettingStore
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsRepository
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsStore
import app.dranevik.whitelabel.onboarding.api.TrophyRepository
import app.dranevik.whitelabel.onboarding.api.TrophyStore
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsStore
import app.dranevik.whitelabel.onboarding.api.WallFilterRepository
import app.dranevik.whitelabel.onboarding.api.WallFilterStore
import app.dranevik.whitelabel.onboarding.impl.cache.ChatSettingsImpl
import app.dranevik.whitelabel.onboarding.impl.cache.CommunityImpactImpl
import app.dranevik.whitelabel.onboarding.impl.cache.DiscoverGroupImpl
import app.dranevik.whitelabel.onboarding.impl.cache.DiscoverImpl
import app.dranevik.whitelabel.onboarding.impl.cache.DiscoverPeopleImpl
import app.dranevik.whitelabel.onboarding.impl.cache.GroupSettingsStoreImpl
import app.dranevik.whitelabel.onboarding.impl.cache.HomeConfigStoreImpl
import app.dranevik.whitelabel.onboarding.impl.cache.IntegrationStoreImpl
import app.dranevik.whitelabel.onboarding.impl.cache.MediaCenterFilterImpl
import app.dranevik.whitelabel.onboarding.impl.cache.MoreMenuStoreImpl
import app.dranevik.whitelabel.onboarding.impl.cache.OnboardStoreImpl
import app.dranevik.whitelabel.onboarding.impl.cache.PortalOnboardingStoreImpl
import app.dranevik.whitelabel.onboarding.impl.cache.PostingSettingImpl
import app.dranevik.whitelabel.onboarding.impl.cache.ProfileSettingsImpl
import app.dranevik.whitelabel.onboarding.impl.cache.TrophyImpl
import app.dranevik.whitelabel.onboarding.impl.cache.VerificationSettingsImpl
import app.dranevik.whitelabel.onboarding.impl.cache.WallFilterStoreImpl

import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_ChatSettingsRepositoryImpl(impl: ChatSettingsRepositoryImpl): ChatSettingRepository

  // The parameter is the impl-package class of the same name, bound to the api interface
  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_CommunityImpactSettingsRepository(impl: CommunityImpactSettingsRepository):
      app.dranevik.whitelabel.onboarding.api.CommunityImpactSettingsRepository

  /**
   * A second binding for any of these return types in the same component makes Dagger report a
   * duplicate binding, so swapping an implementation means changing the parameter type here rather
   * than adding another method.
   */
  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_DiscoverGroupRepositoryImpl(impl: DiscoverGroupRepositoryImpl): DiscoverGroupRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_DiscoverPeopleRepositoryImpl(impl: DiscoverPeopleRepositoryImpl): DiscoverPeopleRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_DiscoverRepositoryImpl(impl: DiscoverRepositoryImpl): DiscoverRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_GroupSettingsRepositoryImpl(impl: GroupSettingsRepositoryImpl): GroupSettingsRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_HomeConfigRepositoryImpl(impl: HomeConfigRepositoryImpl): HomeConfigRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_IntegrationRepositoryImpl(impl: IntegrationRepositoryImpl): IntegrationRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_MediaDashboardFilterRepositoryImpl(impl: MediaDashboardFilterRepositoryImpl):
      MediaDashboardFilterRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_MoreMenuRepositoryImpl(impl: MoreMenuRepositoryImpl): MoreMenuRepository

  /**
   * The one-line form used here and below is the same binding as the two-line form above; layout
   * has no effect on Dagger.
   */
  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_OnboardingRepositoryImpl(impl: OnboardingRepositoryImpl): OnboardingRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_PortalOnboardingRepositoryImpl(impl: PortalOnboardingRepositoryImpl):
      PortalOnboardingRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_PostingSettingRepositoryImpl(impl: PostingSettingRepositoryImpl): PostingSettingRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_ProfileSettingsRepositoryImpl(impl: ProfileSettingsRepositoryImpl): ProfileSettingsRepository

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_TrophyRepositoryImpl(impl: TrophyRepositoryImpl): TrophyRepository

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_impl_VerificationSettingsRepositoryImpl(impl: VerificationSettingsRepositoryImpl):
      VerificationSettingsRepository

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_WallFilterRepositoryImpl(impl: WallFilterRepositoryImpl): WallFilterRepository

  /**
   * Store bindings start here; a repository that takes one of these store interfaces in its
   * constructor gets the cache-package class, as HomeConfigRepositoryImpl does with
   * HomeConfigStore.
   */
  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_ChatSettingsImpl(impl: ChatSettingsImpl): ChatSettingStore

  /**
   * CommunityImpactImpl is bound to CommunityStore, while the repository for the same area binds
   * to CommunityImpactSettingsRepository; the names need not match.
   */
  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_CommunityImpactImpl(impl: CommunityImpactImpl): CommunityStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_DiscoverGroupImpl(impl: DiscoverGroupImpl): DiscoverGroupStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_DiscoverImpl(impl: DiscoverImpl): DiscoverStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_DiscoverPeopleImpl(impl: DiscoverPeopleImpl): DiscoverPeopleStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_GroupSettingsStoreImpl(impl: GroupSettingsStoreImpl): GroupSettingsStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_HomeConfigStoreImpl(impl: HomeConfigStoreImpl): HomeConfigStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_IntegrationStoreImpl(impl: IntegrationStoreImpl): IntegrationStore

  /**
   * MediaCenterFilterImpl backs MediaDashboardFilterStore even though the names differ, so
   * searching by name alone will not find this pairing.
   */
  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_MediaCenterFilterImpl(impl: MediaCenterFilterImpl): MediaDashboardFilterStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_MoreMenuStoreImpl(impl: MoreMenuStoreImpl): MoreMenuStore

  /**
   * OnboardStore and OnboardingRepository are separate interface types, so each needs its own
   * binding even though both sit in the onboarding area.
   */
  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_OnboardStoreImpl(impl: OnboardStoreImpl): OnboardStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_PortalOnboardingStoreImpl(impl: PortalOnboardingStoreImpl): PortalOnboardingStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_PostingSettingImpl(impl: PostingSettingImpl): PostingSettingStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_ProfileSettingsImpl(impl: ProfileSettingsImpl): ProfileSettingsStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_TrophyImpl(impl: TrophyImpl): TrophyStore

  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_VerificationSettingsImpl(impl: VerificationSettingsImpl): VerificationSettingsStore

  /**
   * A new store interface needs a line like this one; without it, any constructor that asks for
   * that interface fails to compile under Dagger.
   */
  @Binds fun bind_app_dranevik_whitelabel_onboarding_impl_cache_WallFilterStoreImpl(impl: WallFilterStoreImpl): WallFilterStore
}
