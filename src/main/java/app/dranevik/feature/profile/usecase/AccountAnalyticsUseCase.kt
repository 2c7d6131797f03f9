/*
 * Contract that, when invoked in a coroutine, supplies a Store keyed by Long that yields
 * AccountAnalytics values.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.AccountAnalytics

import com.dropbox.android.external.store4.Store

fun interface AccountAnalyticsUseCase {
    suspend operator fun invoke(): Store<Long, AccountAnalytics>
}
