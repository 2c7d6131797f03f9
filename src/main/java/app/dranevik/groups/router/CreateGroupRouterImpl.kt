/*
 * Implements the create-group screen's navigation on top of a shared Cicerone Router. Forward
 * moves push screens, and finishing swaps in the new group's screen. Two flows relay results that
 * other screens send back. Each result flow registers its listener only while it is being
 * collected and removes it when collection stops.
 */
package app.dranevik.groups.router

import android.os.Bundle

import app.dranevik.auth.AuthScreens
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.feature.profile.model.LocationModel
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.groups.ui.fragments.create.CreateGroupContract

import com.github.terrakok.cicerone.ResultListener
import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CreateGroupRouterImpl @Inject constructor(
    private val router: Router
) : CreateGroupContract.Router {
    override suspend fun navigateGroupMembersScreen() {
        router.navigateTo(DashboardGroupScreens.GroupMembersScreen(Bundle()))
    }

    override suspend fun navigateInviteMembersScreen(
        invitedList: List<AccountGetUserModel>,
    ) {
        // The already-invited users travel as a parcelable ArrayList under "invitedList". They are
        // copied into a new ArrayList because the Bundle method needs that type.
        router.navigateTo(DashboardGroupScreens.InviteMembersScreen(Bundle().apply {
            putParcelableArrayList(
                "invitedList",
                ArrayList(invitedList)
            )
            putInt("action", 1000)
        }))
    }

    override suspend fun navigateToNewOpenedGroup(bundle: Bundle) {
        // replaceScreen puts the group screen in place of the current one instead of stacking it
        // on top.
        router.replaceScreen(DashboardGroupScreens.GroupScreen(bundle))
    }

    override fun listenLocationPicker(): Flow<LocationModel> {
        return callbackFlow {
            val resultListener = ResultListener { data -> trySend(data as LocationModel) }
            // Only results sent with the key "LOCATION" reach this flow, and a value of any other
            // type fails the cast.
            val handler = router.setResultListener("LOCATION", resultListener)
            // Disposing on close unregisters the listener when the collector is cancelled.
            awaitClose { handler.dispose() }
        }
    }

    override suspend fun navigateToLocationPicker() {
        router.navigateTo(AuthScreens.LocationScreen())
    }

    override suspend fun goBack() {
        router.exit()
    }

    override fun listenSelectedMembers(): Flow<List<AccountGetUserModel>> {
        return callbackFlow {
            val resultListener =
                ResultListener { data -> trySend(data as List<AccountGetUserModel>) }
            // Results must be sent under "members" to arrive here, each as a whole list of
            // selected users.
            val handler = router.setResultListener("members", resultListener)
            awaitClose { handler.dispose() }
        }
    }
}
