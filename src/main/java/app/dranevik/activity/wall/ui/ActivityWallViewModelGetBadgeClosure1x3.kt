/*
 * Reducer that keeps only the received badges whose category id is among the trophy case's badge
 * filters, and clears isLoading in the same copy.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.gamification.model.Badge
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ActivityWallViewModelGetBadgeClosure1x3(
    private val response: Try<List<Badge>>
) :
    (SimpleContext<ActivityWallContract.State>) ->
    ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        // If trophyWL, its trophy case or its filters are null, this list is empty and every badge
        // is dropped.
        val encodedFilters =
            reduce.state.trophyWL?.trophyCase?.badgeFilters?.map {
                it.badgeCategoryId
            } ?: emptyList()
        return reduce.state.copy(
            badgeList =
                (response as Try.Success).data.filter {
                    it.badgeCategoryId in encodedFilters
                },
            isLoading = false
        )
    }
}
