/*
 * Handles a tap on a discover group's join button as an Orbit intent body. Guests only get a
 * dialog. For everyone else a member-create request is sent: on failure a server-error side effect
 * is posted, and on success the group is marked as joined or join-requested in every filter list.
 * After a short pause the state is reduced with the tapped position and the updated list.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

class DiscoverGroupsViewModelJoinClickClosure(
	private val position: Int,
	private val viewModel: DiscoverGroupsViewModel,
	private val groupId: Long,
	private val groupCode: String,
	private val groupType: String,
	private val isPrivate: Boolean
) : suspend (SimpleSyntax<DiscoverGroupsContract.State, DiscoverGroupsContract.SideEffect>) -> Unit {
	override suspend fun invoke(
		syntax: SimpleSyntax<DiscoverGroupsContract.State, DiscoverGroupsContract.SideEffect>
	) {
		Timber.tag("DiscoverDebug").d("joinClick position $position")

		// Guest user
		if (viewModel.accountSource.isGuest) {
			syntax.postSideEffect(DiscoverGroupsContract.SideEffect.ShowGuestDialog)
			return
		}

		// The request carries the fixed action "join" along with the current account id and app
		// id, and the Try result is matched below.
		viewModel.createMemberUseCase(
			MemberCreateRequest(
				groupId,
				viewModel.accountSource.account.accountId,
				groupCode,
				"join",
				viewModel.appInfoSource.appId
			)
		).let { result ->
			when (result) {
				is Try.Failure -> {
					Timber.tag("DiscoverDebug").d("joinClick failed ${result.exception.message}")

					// On failure the state stays unchanged and only this side effect reaches the
					// UI.
					syntax.postSideEffect(
						DiscoverGroupsContract.SideEffect.ServerError(
							result.exception.message
						)
					)
				}

				is Try.Success -> {
					when (groupType) {
						"public" -> {}
						"private" -> {}
					}

					// This is the list object held in state, so its entries are edited in place
					// before the reduce below publishes them.
					val groupSettingList = syntax.state.discoverGroupList as MutableList<DiscoverGroupFilterSettings>

					// Update the records of the joined group in every filter list
					groupSettingList.forEachIndexed { index, discoverGroupFilterSettings ->
						discoverGroupFilterSettings.records.map { records ->
							if (records.groupId == groupId) {
								// A private group only records a pending join request, while a
								// public one counts the member at once; for example 4 members
								// become 5, and a null count becomes 2.
								if (isPrivate) {
									records.isJoinRequested = true
								} else {
									records.totalMembers = (records.totalMembers ?: 1) + 1
									records.isMember = true
								}
							}
							records
						}.also {
							groupSettingList[index].records = it
						}
					}

					// The reduce comes only after this half-second pause, so the new state appears
					// no sooner than 500 ms after success.
					delay(500L)

					Timber.tag("DiscoverDebug").d("joinClick success, position $position, list size = ${groupSettingList.size}")

					// The reducer gets both the tapped position and the edited list.
					syntax.reduce(DiscoverGroupsViewModelJoinClickClosure1x1(position, groupSettingList))
				}
			}
		}
	}
}
