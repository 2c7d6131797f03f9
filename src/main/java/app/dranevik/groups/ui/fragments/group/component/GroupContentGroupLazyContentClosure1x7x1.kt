/*
 * Turns a leaderboard tap into onLeaderBoardPress, called with the current group's id and the
 * tapped leaderboard's id.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupLazyContentClosure1x7x1(
  private val onLeaderBoardPress: (Long, Int) -> Unit,
  private val state: GroupContract.State
) : Function1<@ParameterName(name = "leaderBoard") LeaderBoard, Unit> {
  public override fun invoke(leaderBoard: LeaderBoard) {
    // Throws a NullPointerException if the state holds no group when tapped.
    onLeaderBoardPress(state.group!!.groupId, leaderBoard.id)
  }
}
