/*
 * Binds TokensContract.Router to an injectable class holding the Cicerone Router, with no
 * overridden members.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ui.fragments.tokens.TokensContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class TokensRouterImpl @Inject constructor(
    private val router: Router
) : TokensContract.Router
