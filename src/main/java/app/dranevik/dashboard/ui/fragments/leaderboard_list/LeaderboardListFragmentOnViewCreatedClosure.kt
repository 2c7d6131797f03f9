/*
 * Wraps a receiver as a suspend function over leaderboard State that forwards each state to the
 * receiver's render method.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import app.dranevik.coreui.diffing.ViewRenderer
import kotlin.jvm.internal.AdaptedFunctionReference

internal class LeaderboardListFragmentOnViewCreatedClosure(receiver: Any) : AdaptedFunctionReference(2, receiver, ViewRenderer::class.java, "render", "render(Ljava/lang/Object;)V", 4), suspend (LeaderboardListContract.State) -> Any? {
    /**
     * The receiver must be a ViewRenderer, or the cast throws.
     */
    override suspend fun invoke(state: LeaderboardListContract.State) {
        (this.receiver as ViewRenderer<Any?>).render(state);
    }
}
