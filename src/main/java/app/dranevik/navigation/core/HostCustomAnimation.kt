/*
 * Exposes four animation resource IDs for enter, exit, pop-enter and pop-exit, each getter
 * accepting either an anim or an animator resource.
 */
package app.dranevik.navigation.core

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

interface HostCustomAnimation {
    @get:AnimRes
    @get:AnimatorRes
    val enterAnimation: Int

    @get:AnimRes
    @get:AnimatorRes
    val exitAnimation: Int

    @get:AnimRes
    @get:AnimatorRes
    val popEnterAnimation: Int

    @get:AnimRes
    @get:AnimatorRes
    val popExitAnimation: Int

}
