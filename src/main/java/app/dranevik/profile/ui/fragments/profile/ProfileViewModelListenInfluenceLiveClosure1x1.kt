/*
 * Listens to the user's live event flow and reacts by event type. Influence widget counts replace
 * the widget in profile state, a deleted post calls the view model's initAnalytics, and any other
 * event is logged as an error.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import app.dranevik.feature.profile.model.InfluenceWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ProfileViewModelListenInfluenceLiveClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The listener is fetched with get() and then invoked to get the flow; collectLatest
        // abandons handling of an earlier event once a newer one arrives.
        model.userLiveEventListener.get().invoke().collectLatest {
            when (it) {
                is LiveEvent.InfluenceWidget -> {
                    val widget = InfluenceWidget(
                        shareCount = it.shareCount,
                        signUpCount = it.signUpCount,
                        rippleCount = it.rippleCount
                    )
                    // reduce applies the copy to the current state, so every field other than
                    // influenceWidget is kept.
                    syntax.reduce {
                        state.copy(
                            influenceWidget = widget,
                        )
                    }
                }

                is LiveEvent.DeletePost -> {
                    model.initAnalytics()
                }

                else -> Timber.e("Not handing event $it")
            }
        }
    }
}
