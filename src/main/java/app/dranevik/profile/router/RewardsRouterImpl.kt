/*
 * Binds RewardsContract.Router to an injectable class holding the Cicerone Router, with no
 * overridden members.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ui.fragments.rewards.RewardsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class RewardsRouterImpl @Inject constructor(
    private val router: Router
) : RewardsContract.Router
