package app.dranevik.chats.router

import app.dranevik.chats.ui.fragments.one_on_one_settings.OneOnOneContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Implementation of the [OneOnOneContract.Router] that routes user actions.
 */
class OneOnOneSettingsRouterImpl @Inject constructor(private val router: Router) : OneOnOneContract.Router
