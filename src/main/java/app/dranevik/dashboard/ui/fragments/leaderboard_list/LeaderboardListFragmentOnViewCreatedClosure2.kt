/*
 * Wraps a LeaderboardListFragment as a suspend function over side effects and passes each effect
 * to the fragment's handleSideEffect.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import kotlin.jvm.internal.AdaptedFunctionReference

internal class LeaderboardListFragmentOnViewCreatedClosure2(receiver: Any) : AdaptedFunctionReference(2, receiver, LeaderboardListFragment::class.java, "handleSideEffect", "handleSideEffect(Lapp/dranevik/dashboard/ui/fragments/leaderboard_list/LeaderboardListContract\$SideEffect;)V", 4), suspend (LeaderboardListContract.SideEffect) -> Any? {
    /**
     * The receiver must be a LeaderboardListFragment, or the cast throws ClassCastException before
     * the effect is handled.
     */
    override suspend fun invoke(effect: LeaderboardListContract.SideEffect) {
        (this.receiver as LeaderboardListFragment).handleSideEffect(effect);
    }
}
