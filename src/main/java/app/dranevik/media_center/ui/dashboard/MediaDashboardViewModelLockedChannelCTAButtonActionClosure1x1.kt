/*
 * Suspending intent block that asks the view model's router to open the CTA action screen it was
 * built with.
 */
package app.dranevik.media_center.ui.dashboard

import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.CoroutineScope

internal class MediaDashboardViewModelLockedChannelCTAButtonActionClosure1x1(
    private val model: MediaDashboardViewModel,
    private val screen: Screen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateToCTAActions(screen)
    }
}
