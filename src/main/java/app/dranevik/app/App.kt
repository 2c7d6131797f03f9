package app.dranevik.app

import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch

/**
 * The application: Hilt's singleton graph (through [Hilt_App]) and the Branch instance that
 * HostActivity's session start and referral lookup read through Branch.getInstance().
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        Branch.getAutoInstance(this)
    }
}
