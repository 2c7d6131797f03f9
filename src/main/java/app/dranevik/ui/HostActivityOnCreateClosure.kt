package app.dranevik.ui

import android.content.res.Configuration
import android.view.View

/**
 * View that recomputes the window size classes of the host on configuration changes
 *
 * @property host [HostActivity] application specific instance of the parent activity
 */
class HostActivityOnCreateClosure internal constructor(
  private val host: HostActivity
) : View(host) {
  /**
   * The super call must run first, then window size classes are recomputed so layout sees the new
   * configuration.
   */
  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    host.computeWindowSizeClasses()
  }
}
