/*
 * A suspending contract: callers pass a category string and receive a Try-wrapped Ads.
 */
package app.dranevik.feature.ads.usecase

import app.dranevik.feature.ads.model.Ads
import app.dranevik.network.Try

/**
 * Fetch dashboard sponsor ads
 */
interface DashboardSponsorAdsUseCase {
    suspend operator fun invoke(category: String): Try<Ads>
}
