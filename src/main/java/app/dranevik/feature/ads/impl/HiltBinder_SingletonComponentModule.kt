/*
 * Tells Dagger which implementation to supply for each of the four ads repository interfaces; each
 * @Binds method maps its parameter's concrete class to its return type and needs no body.
 */
package app.dranevik.feature.ads.impl

import app.dranevik.feature.ads.api.BannerStaticAdsRepository
import app.dranevik.feature.ads.api.DashboardSponsorAdsRepository
import app.dranevik.feature.ads.api.LeaderboardSponsorAdsRepository
import app.dranevik.feature.ads.api.SpotlightSponsorAdsRepository

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {

    @Binds
    fun bind_app_dranevik_feature_ads_impl_BannerStaticAdsRepositoryImpl(
        binding: BannerStaticAdsRepositoryImpl
    ): BannerStaticAdsRepository

    @Binds
    fun bind_app_dranevik_feature_ads_impl_DashboardSponsorAdsRepositoryImpl(
        binding: DashboardSponsorAdsRepositoryImpl
    ): DashboardSponsorAdsRepository

    @Binds
    fun bind_app_dranevik_feature_ads_impl_LeaderboardSponsorAdsRepositoryImpl(
        binding: LeaderboardSponsorAdsRepositoryImpl
    ): LeaderboardSponsorAdsRepository

    @Binds
    fun bind_app_dranevik_feature_ads_impl_SpotlightSponsorAdsRepositoryImpl(
        binding: SpotlightSponsorAdsRepositoryImpl
    ): SpotlightSponsorAdsRepository
}
