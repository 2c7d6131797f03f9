/*
 * Starts the push and link SDKs once per process, after dependency injection has filled the app's
 * fields.
 */
package app.dranevik.app

import app.dranevik.R
import app.dranevik.notification.NotificationSender
import com.onesignal.OneSignal
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject

/**
 * The application: Hilt's singleton graph (through [Hilt_App]), the Branch instance that
 * HostActivity's session start and referral lookup read through Branch.getInstance(), and
 * OneSignal, whose received pushes go to [notificationSender] (made at the first push).
 */
@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var notificationSender: Lazy<NotificationSender>

    override fun onCreate() {
        // Hilt_App injects before calling its own super, so notificationSender is already set when
        // the SDKs below start.
        super.onCreate()
        Branch.getAutoInstance(this)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
    }
}
