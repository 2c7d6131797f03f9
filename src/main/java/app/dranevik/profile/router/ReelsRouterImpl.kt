/*
 * Binds ReelsContract.Router to an injectable class holding the Cicerone Router, with no
 * overridden members.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ui.fragments.reels.ReelsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ReelsRouterImpl @Inject constructor(
    private val router: Router
) : ReelsContract.Router
