/*
 * Handles the post-settings screen's exits and its two-way data exchange over Cicerone result
 * keys. navigateCreatePostScreen packs the chosen settings into a PostSetting result under
 * "postSetting" and exits. navigateTagScreen opens the tag-people screen seeded with the current
 * account ids. listenAccountIds turns results arriving under "accountId", which the tag settings
 * router sends, into a Flow.
 */
package app.dranevik.post.router

import app.dranevik.createpost.setting.PostSettingsContract
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PostSettingsRouterImpl @Inject constructor(private val router: Router) :
    PostSettingsContract.Router {
    override suspend fun finish() {
        router.exit()
    }

    override suspend fun navigateTagScreen(accountIds: List<Long>) {
        router.navigateTo(
            PostFlowScreens.PostTagPeopleScreen(
                PostFlowArgs.CreatePostArgs.PostSetting(accountIds = accountIds)
            )
        )
    }


    override suspend fun navigateCreatePostScreen(
        accountIds: List<Long>,
        address: String,
        follower: Boolean,
        everyone: Boolean,
        facebook: Boolean,
        instagram: Boolean,
        email: Boolean,
        isPrivate: Boolean,
        lat: Double,
        lng: Double
    ) {
        // Every setting goes out as one PostSetting value, so the receiver gets the whole set in a
        // single result before this screen exits.
        router.sendResult(
            "postSetting",
            PostFlowArgs.CreatePostArgs.PostSetting(
                accountIds = accountIds,
                address = address,
                everyone = everyone,
                follower = follower,
                email = email,
                instagram = instagram,
                facebook = facebook,
                isPrivate = isPrivate,
                lat = lat,
                lng = lng
            )
        )

        router.exit()
    }

    /**
     * The listener is registered only when the flow is collected, and awaitClose keeps it alive
     * until collection ends, then disposes it.
     */
    override suspend fun listenAccountIds(): Flow<List<AccountFollowerUi>> = callbackFlow {
        val result = router.setResultListener("accountId") {
            // A result that is not a list becomes an empty list, and elements that are not
            // AccountFollowerUi are dropped, so a list holding an AccountFollowerUi and the number
            // 5 emits only the AccountFollowerUi.
            val ids = (it as? List<*>) ?: emptyList<Any>()
            trySend(ids.filterIsInstance<AccountFollowerUi>())
        }
        awaitClose { result.dispose() }
    }
}
