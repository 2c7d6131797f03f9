/*
 * Supplies the four ads network APIs to Dagger, each built by calling create on the Moon bound
 * under the AdsMoon qualifier. All providers therefore share that one Moon configuration. None is
 * scoped, so Dagger runs the provider again for every injection.
 */
package app.dranevik.feature.ads.impl.di

import app.dranevik.feature.ads.api.network.BannerStaticAdsAPI
import app.dranevik.feature.ads.api.network.DashboardSponsorAdsAPI
import app.dranevik.feature.ads.api.network.LeaderboardSponsorAdsAPI
import app.dranevik.feature.ads.api.network.SpotlightSponsorAdsAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.AdsMoon

import dagger.Module
import dagger.Provides

@Module
object AdsDataSourceModule {

    /**
     * Each provider passes the interface's Java class to create and returns the result unchanged.
     */
    @Provides
    fun provideBannerAdsAPI(@AdsMoon moon: Moon): BannerStaticAdsAPI {
        return moon.create(BannerStaticAdsAPI::class.java)
    }

    @Provides
    fun provideSpotlightAdsAPI(@AdsMoon moon: Moon): SpotlightSponsorAdsAPI {
        return moon.create(SpotlightSponsorAdsAPI::class.java)
    }

    @Provides
    fun provideLeaderboardAdsSocketAPI(@AdsMoon moon: Moon): LeaderboardSponsorAdsAPI {
        return moon.create(LeaderboardSponsorAdsAPI::class.java)
    }

    @Provides
    fun provideAdsSocketAPI(@AdsMoon moon: Moon): DashboardSponsorAdsAPI {
        return moon.create(DashboardSponsorAdsAPI::class.java)
    }
}
