/*
 * Binds SwitchAccountContract.Router to an injectable class holding the Cicerone Router, with no
 * overridden members.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class SwitchAccountRouterImpl @Inject constructor(
    private val router: Router
) : SwitchAccountContract.Router
