/*
 * Dagger module that binds each of the four ads use-case interfaces to its Impl class. Injecting
 * an interface therefore yields the Impl, built through its @Inject constructor.
 */
package app.dranevik.feature.ads.usecase.impl

import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase
import app.dranevik.feature.ads.usecase.DashboardSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.SpotlightSponsorAdsUseCase
import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_ViewModelComponentModule {
    @Binds
    fun bind_app_dranevik_feature_ads_usecase_impl_BannerStaticAdsUseCaseImpl(binding: BannerStaticAdsUseCaseImpl): BannerStaticAdsUseCase

    /**
     * Resolving this binding needs every constructor dependency of DashboardSponsorAdsUseCaseImpl
     * to be available in the graph.
     */
    @Binds
    fun bind_app_dranevik_feature_ads_usecase_impl_DashboardSponsorAdsUseCaseImpl(binding: DashboardSponsorAdsUseCaseImpl): DashboardSponsorAdsUseCase

    @Binds
    fun bind_app_dranevik_feature_ads_usecase_impl_LeaderboardSponsorAdsUseCaseImpl(binding: LeaderboardSponsorAdsUseCaseImpl): LeaderboardSponsorAdsUseCase

    @Binds
    fun bind_app_dranevik_feature_ads_usecase_impl_SpotlightSponsorAdsUseCaseImpl(binding: SpotlightSponsorAdsUseCaseImpl): SpotlightSponsorAdsUseCase
}
