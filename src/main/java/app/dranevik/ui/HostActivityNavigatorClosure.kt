/*
 * Navigates the host activity's fragment container for Cicerone by hiding the keyboard and logging
 * each command batch before the standard AppNavigator applies it. For each fragment transaction it
 * stores the incoming fragment on the host, adjusts the audio player margin for it, and sets
 * custom animations. Each animation comes from the HostCustomAnimation of the fragment involved,
 * or falls back to a default slide.
 */
package app.dranevik.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.dranevik.application.R
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.navigation.core.HostCustomAnimation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import timber.log.Timber

class HostActivityNavigatorClosure internal constructor(
  private val host: HostActivity,
  containerId: Int
) : AppNavigator(host, containerId) {

  override fun applyCommands(commands: Array<out Command>) {
    host.hideKeyboard()
    Timber
      .tag("CiceroniDebug")
      .d("Command -> ${commands.contentDeepToString()}, ")
    super.applyCommands(commands)
  }

  override fun setupFragmentTransaction(
    screen: FragmentScreen,
    fragmentTransaction: FragmentTransaction,
    currentFragment: Fragment?,
    nextFragment: Fragment
  ) {
    // The next fragment is stored on the host before setAudioPlayerMargin runs, so the margin
    // matches the screen being shown.
    host.nextFrag = nextFragment
    host.setAudioPlayerMargin(host.nextFrag)

    val currentFragAnim = currentFragment as? HostCustomAnimation
    val nextFragAnim = nextFragment as? HostCustomAnimation

    val exitAnim = currentFragAnim?.exitAnimation ?: R.anim.slide_out_left
    val enterAnim = nextFragAnim?.enterAnimation ?: R.anim.slide_in_right
    // Pop enter comes from the current fragment, which reappears on back navigation, and pop
    // exit comes from the next fragment, which leaves on back navigation.
    val popEnterAnim = currentFragAnim?.popEnterAnimation ?: R.anim.slide_in_left
    val popExitAnim = nextFragAnim?.popExitAnimation ?: R.anim.slide_out_right

    // Animations must be set before super adds the fragment, because they only apply to operations
    // added after this call.
    fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)

    super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
  }
}
