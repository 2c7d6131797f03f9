/*
 * Handles an incoming "group" branch link. It reads the group id from the link data and, after a
 * short pause on the main thread, opens that group's screen through the Cicerone router.
 */
package app.dranevik.groups.deeplink

import android.os.Handler
import android.os.Looper

import androidx.core.os.bundleOf

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.navigation.core.branch.BranchLinkProcessor

import com.github.terrakok.cicerone.Router

import dagger.multibindings.StringKey

import javax.inject.Inject

import org.json.JSONObject

@StringKey("group")
class GroupDeeplinkImpl @Inject constructor(
    private val router: Router,
    private val accountSource: AccountSource
) : BranchLinkProcessor {
    override suspend fun process(data: JSONObject) {
        // getString throws JSONException when the "sharetypeid" key is absent, so process fails
        // before anything is scheduled.
        val groupId = data.getString(SHARE_TYPE_ID)

        // wait delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 500 ms later on the main looper, after process has already returned. The id
            // string is parsed to Long only at this point.
            router.navigateTo(
                DashboardGroupScreens.GroupScreen(
                    bundleOf(
                        BUNDLE to GroupBundle(
                            groupId.toLong()
                        )
                    )
                )
            )

        }, 500)
    }

    private companion object {
        const val SHARE_TYPE_ID = "sharetypeid"
        const val BUNDLE = "bundle"
    }
}
