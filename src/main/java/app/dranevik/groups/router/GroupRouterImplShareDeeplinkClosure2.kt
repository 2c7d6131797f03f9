/*
 * Builds the share Intent for the stored deeplink when asked; create ignores the Context it
 * receives and delegates entirely to shareUrlIntent.
 */
package app.dranevik.groups.router

import android.content.Context
import android.content.Intent
import app.dranevik.core.ext.shareUrlIntent
import com.github.terrakok.cicerone.androidx.Creator

// Builds the share intent for a group deeplink.
internal class GroupRouterImplShareDeeplinkClosure2(
    private val deeplink: String
) : Creator<Context, Intent> {

    override fun create(context: Context): Intent {
        return shareUrlIntent(deeplink)
    }
}
