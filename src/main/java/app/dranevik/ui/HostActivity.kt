/*
 * Hosts the app's single activity: it inflates the layout, picks a first navigation target from
 * the launch intent, and renders view-model state and side effects through an Orbit observer. The
 * Cicerone navigator is attached in onResumeFragments and detached in onPause, so navigation
 * commands reach the UI only in between. Intents arriving through onCreate and onNewIntent pass
 * notification payloads to the view model and deep-link data to the Branch session. As the
 * AudioPlayListener it puts an AudioPlayerFragment into a dedicated container, shifts that
 * container's bottom margin per screen, and removes it when playback ends. Touch and key dispatch
 * are also intercepted to hide the keyboard on the discover screen and to broadcast volume
 * presses.
 */
package app.dranevik.ui

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.window.layout.WindowMetricsCalculator
import app.dranevik.application.R
import app.dranevik.application.databinding.ActivityHostBinding
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.data.AudioInfo
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.discover.ui.fragments.main.DiscoverFragment
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.main.ui.MainFragment
import app.dranevik.media_center.ui.channel.MediaChannelFragment
import app.dranevik.media_center.ui.channel_post.ChannelPostFragment
import app.dranevik.navigation.core.BackButtonListener
import app.dranevik.ui.audioplayer.AudioPlayerFragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * Hilt injects fields inside super.onCreate, so navigatorHolder must not be touched before that
 * call.
 */
@AndroidEntryPoint
class HostActivity : Hilt_HostActivity(), AudioPlayListener {

    /**
     * Shared with the navigation layer; it only holds a navigator between onResumeFragments and
     * onPause, which is when routed screens actually change.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    private lateinit var binding: ActivityHostBinding
    /**
     * Built when the activity is constructed, before any view exists, with the main container id
     * as the place for routed screens; it is only handed to navigatorHolder once fragments are
     * resumed.
     */
    private val navigator: Navigator = HostActivityNavigatorClosure(this, R.id.main_container)
    /**
     * Set by playAudio and not cleared by closeAudioPlayer, so a non-null value means playAudio
     * has run at least once, not that the player is still on screen.
     */
    private var audioPlayerFragment: AudioPlayerFragment? = null
    private lateinit var viewModel: HostActivityVM
    /**
     * Looked up in onCreate; playAudio dereferences it with !!, so the layout must contain
     * audio_player_container.
     */
    private var audioPlayerContainer: FrameLayout? = null
    /**
     * Stays null until the first playAudio call; the stop, hide, show and close methods treat null
     * as "no player was ever started" and do nothing.
     */
    private var fm: FragmentManager? = null
    var nextFrag: Fragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        audioPlayerContainer = findViewById(R.id.audio_player_container)

        Timber.tag("LAUNCH_TEST").d("Host Activity inside onCreate")

        // Check and change status bar icons based on theme
        changeStatusBarIcons()

        // Create Notification Channel
        createNotificationChannel()

        Timber.tag("DeeplinkReopen").d("---- Inside onCreate ----")


        // ViewModelProvider keeps the same instance across configuration changes; it must exist
        // before initMvi observes it and before onStart passes it to Branch as the callback.
        viewModel = ViewModelProvider(this)[HostActivityVM::class.java]

        val deeplinkOrNotification = intent.data
        val deeplinkString = deeplinkOrNotification?.toString()

        val mIsForNotification = intent.getBooleanExtra("is_notification", false)

        val themeChanged = intent.getBooleanExtra("EXTRA_KEY_IS_THEME_CHANGED", false)

        // A relaunch from recreate() sets this flag, and it wins over every other routing rule,
        // even when saved state is present.
        if (themeChanged) {
            viewModel.navigateToAccountSettings()
        } else {
            // Routing only happens on a fresh start; when state is restored, the fragment manager
            // brings back the previous screens and they are left as they were.
            if (savedInstanceState == null) {
                if (mIsForNotification) {
                    // is_launch_url chooses which extra holds the payload: true reads launch_url,
                    // false reads notification_data, and either may come back null if the extra is
                    // absent.
                    val URLBasedNotification =
                        intent.getBooleanExtra("is_launch_url", false)
                    val notificationData = if (URLBasedNotification) {
                        intent.getStringExtra("launch_url")
                    } else {
                        intent.getStringExtra("notification_data")
                    }
                    // The third argument is false here and true in onNewIntent, which separates a
                    // cold launch from a notification delivered to a running activity.
                    viewModel.notificationClicked(
                        notificationData,
                        URLBasedNotification,
                        false
                    )
                } else if (deeplinkString == null) {
                    // With no notification and no deep link the app starts at splash; when a deep
                    // link is present nothing is routed here, and the link goes to Branch in
                    // onStart.
                    Timber.tag("DeeplinkReopen").d("---- Inside deeplinkOrNotification == null ----")
                    viewModel.navigateToSplash()
                }
            }
        }

        // The observer is registered with this activity as lifecycle owner, so state and side
        // effects are delivered according to its lifecycle.
        initMvi()
        binding.container.addView(HostActivityOnCreateClosure(this))

        // Compute Window Size Classes
        computeWindowSizeClasses()

    }

    /**
     * Rather than the platform's in-place recreation, the activity finishes and restarts itself
     * with the same intent, flagged so that the new onCreate routes to account settings.
     */
    override fun recreate() {
        Timber.tag("ThemeChange").d("Inside Recreate")
        finish()
        val intent: Intent? = this.intent
        if (intent != null) {
            // "EXTRA_KEY_IS_THEME_CHANGED" will get handled in the onCreate()
            intent.putExtra("EXTRA_KEY_IS_THEME_CHANGED", true)
        }
        // Passing transition values of 0 on the next line removes the close and open animations,
        // so the theme switch looks immediate.
        startActivity(this.intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Channels exist only from API 26, so older versions skip this. It runs on every onCreate;
     * recreating a channel with the same id is allowed and does not reset settings the user has
     * changed.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val id = getString(R.string.notification_channel_id)
            val name: CharSequence = getString(R.string.miscalleous)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            val description = getString(R.string.miscalleous)
            mChannel.description = description
            // Configure the notification channel.
            mChannel.lightColor = Color.GREEN
            mChannel.importance = NotificationManager.IMPORTANCE_HIGH
            mChannel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a pause:
            // wait 100, vibrate 200, wait 300, and so on.
            mChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )

            // Register the channel
            val notificationManager: NotificationManager? =
                ContextCompat.getSystemService(this, NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    /**
     * Converts the window size from pixels to dp and buckets it using 600 and 840 dp breakpoints
     * for width and 480 and 900 dp for height.
     */
    fun computeWindowSizeClasses() {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        // Example: 1080 px at density 2.75 gives about 392.7 dp, which is under 600 and so falls
        // in COMPACT.
        val widthDp = metrics.bounds.width() / resources.displayMetrics.density

        Timber.tag("TabWidthDebug").d("Window Size Pixel " + metrics.bounds.width())
        Timber.tag("TabWidthDebug").d("Window Density " + resources.displayMetrics.density)
        Timber.tag("TabWidthDebug").d("Window size Width Dp -> $widthDp")

        //For width
        if (widthDp < 600) {
            val widthWindowSizeClass = WindowSizeClass.COMPACT
        } else if (widthDp < 840) {
            val widthWindowSizeClass = WindowSizeClass.MEDIUM
        } else {
            val widthWindowSizeClass = WindowSizeClass.EXPANDED
        }
        val heightDp = metrics.bounds.height() / resources.displayMetrics.density

        //For height
        if (heightDp < 480) {
            val heightWindowSizeClass = WindowSizeClass.COMPACT
        } else if (heightDp < 900) {
            val heightWindowSizeClass = WindowSizeClass.MEDIUM
        } else {
            val heightWindowSizeClass = WindowSizeClass.EXPANDED
        }
    }

    private fun initMvi() {
        val renderer: ViewRenderer<HostActivityContract.State> =
            HostActivityInitMviInlinedDiffClosure().apply {
                // The callback receives the liveBadge field of each rendered state.
                diff(HostActivityContract.State::liveBadge) { liveBadge ->
                    // Show the badge dialog once a badge is completed
                    if (liveBadge?.payload != null && liveBadge.payload?.action == "badge_completed") {
                        showDialog(liveBadge)
                    }
                }
            }

        // Local suspend wrappers are needed because observe takes suspending function references;
        // the inner call resolves to the member handleSideEffect through this.
        suspend fun render(state: HostActivityContract.State) = renderer.render(state)

        suspend fun handleSideEffect(sideEffect: HostActivityContract.SideEffect) =
            this.handleSideEffect(sideEffect)

        viewModel.observe(this, state = ::render, sideEffect = ::handleSideEffect)
    }

    internal fun handleSideEffect(sideEffect: HostActivityContract.SideEffect) {
        // UpdateAudioCompleted is the only side effect handled, and it closes the player only when
        // isClose is true.
        when (sideEffect) {
            is HostActivityContract.SideEffect.UpdateAudioCompleted -> if (sideEffect.isClose) {
                closeAudioPlayer()
            }
        }
    }

    private fun changeStatusBarIcons() {
        // Masking uiMode leaves only the night bits; UI_MODE_NIGHT_UNDEFINED reaches the else
        // branch and is treated as light.
        val currentNightMode: Int =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkModeOn: Boolean
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Night mode is not active, we're in "light" mode.
                isDarkModeOn = false
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, we're in "dark" mode.
                isDarkModeOn = true
            }

            else -> {
                isDarkModeOn = false
            }
        }


        // Runs only on API 30 and above; on older versions the status bar icons keep whatever the
        // theme gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = this.window.decorView
            if (isDarkModeOn) {
                val wic = decorView.windowInsetsController
                // The first argument is the new appearance and the second is the mask: 0 clears
                // the light-status-bar flag, which gives light icons on a dark bar, and the else
                // branch sets it to get dark icons.
                wic?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                val wic = decorView.windowInsetsController
                wic?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-evaluates the icons when a night-mode change arrives without recreating the activity.
        changeStatusBarIcons()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attaching here rather than in onResume ensures that fragments have resumed and restored
        // their state before queued navigation commands run.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onStart() {
        super.onStart()
        Timber.tag("DeeplinkReopen").d("---- Inside onStart ----")
        Timber.tag("DeeplinkReopen").d("---- OnStart Intent data ${intent.data}")
        Timber.tag("DeeplinkReopen").d("---- OnStart Scheme data ${intent.scheme}")
        // The Branch session starts on every onStart with the current intent's data, and the view
        // model receives the result as callback.
        Branch.sessionBuilder(this).withCallback(viewModel).withData(intent.data).init()
        // The first referring parameters are read right after init is called, and whatever is
        // available at that moment is saved.
        val referralParams = Branch.getInstance().firstReferringParams
        viewModel.saveReferralId(referralParams)
    }

    override fun onPause() {
        // The navigator is detached before super.onPause, so no navigation command reaches the
        // activity while it is pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so the later reads of this.intent and onStart on
        // return see the new intent, not the launch one.
        setIntent(intent)
        this.intent?.putExtra("branch_force_new_session", true)
        Timber.tag("DeeplinkReopen").d("---- Inside onNewIntent ----")
        Timber.tag("DeeplinkReopen").d("---- Inside onNewIntent Data ${intent.data} ----")
        Timber.tag("DeeplinkReopen").d("---- Inside onNewIntent Scheme ${intent.scheme}----")

        // A Branch re-init happens only when the new intent carries data; the forced-session extra
        // was added just above, before this call.
        if (this.intent.data != null) {
            Branch.sessionBuilder(this).withCallback(viewModel).reInit()
        }

        val isForNotification = intent.getBooleanExtra("is_notification", false)
        if (isForNotification) {
            val URLBasedNotification = intent.getBooleanExtra("is_launch_url", false)
            val notificationData = if (URLBasedNotification) {
                intent.getStringExtra("launch_url")
            } else {
                intent.getStringExtra("notification_data")
            }
            viewModel.notificationClicked(
                notificationData,
                URLBasedNotification,
                true
            )
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBackPressed() {
        // lastOrNull gives null when every fragment is hidden or none exist. Only the
        // topmost visible fragment is asked to handle back.
        val fragment =
            supportFragmentManager.fragments.lastOrNull { fragmentList -> !fragmentList.isHidden }
        val fragmentManager = supportFragmentManager.beginTransaction()
        // A top fragment that does not implement BackButtonListener counts as unhandled, so the
        // default back behaviour runs.
        val isHandled = (fragment as? BackButtonListener)?.onBackPressed() ?: false
        if (!isHandled) {
            super.onBackPressed()
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Normal dispatch goes first and its result is returned unchanged; the keyboard handling
        // below only adds behaviour after the touch has been delivered.
        val currentView = super.dispatchTouchEvent(ev)
        try {
            val fragentList =
                supportFragmentManager.fragments.findLast { fragmentList -> !fragmentList.isHidden }
            if (fragentList is MainFragment) {
                val currentFragment = fragentList.findFragment()
                // Only an ACTION_UP on a screen where MainFragment's findFragment returns a
                // DiscoverFragment can dismiss the keyboard.
                if (currentFragment != null && currentFragment is DiscoverFragment &&
                    ev != null && ev.action == MotionEvent.ACTION_UP
                ) {
                    val editText = currentFocus
                    // Check if touched item is EditText or not
                    if (editText != null && editText is AppCompatEditText) {
                        val editTextCoord = IntArray(2)
                        editText.getLocationOnScreen(editTextCoord)
                        // Moves the raw screen point into the EditText's parent coordinates.
                        // Example: left 32, on-screen x 48, rawX 300 gives x = 300 + 32 − 48 =
                        // 284, which is inside if 284 is under right.
                        val x = ev.rawX + editText.left - editTextCoord[0]
                        val y = ev.rawY + editText.top - editTextCoord[1]
                        // Check we touched outside the EditText
                        if (x < editText.left || x >= editText.right || y < editText.top || y > editText.bottom) {
                            val inputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                            // Hides the keyboard
                            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)

                            // To clear focus
                            editText.clearFocus()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged to Crashlytics and swallowed, so a failure here never
            // changes what dispatch returns.
            FirebaseCrashlytics.getInstance().log("HostActivity DispatchTouchEvent")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return currentView
    }

    /**
     * Forwards the volume down key press as a local broadcast.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the volume-down press is broadcast here, and only the volume-up release in onKeyUp;
        // super is still called, so the system volume changes as usual.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val localIntent = Intent("VolumeBroadcastReceiver")
            // The receiver registered for the VolumeBroadcastReceiver action reads KEY_CODE to
            // tell down from up.
            localIntent.putExtra("KEY_CODE", keyCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards the volume up key release as a local broadcast.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            val localIntent = Intent("VolumeBroadcastReceiver")
            localIntent.putExtra("KEY_CODE", keyCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
        }

        return super.onKeyUp(keyCode, event)
    }


    private fun showDialog(liveBadge: LiveBadge) {
        // on below line we are calling
        // a method to show our bottom sheet.
        val modalBottomSheet = ModalBottomSheet()
        val bundle = Bundle()
        // The sheet receives the badge as a Parcelable under the key "key", so LiveBadge must stay
        // Parcelable.
        bundle.putParcelable("key", liveBadge)
        modalBottomSheet.arguments = bundle
        modalBottomSheet.show(
            supportFragmentManager, modalBottomSheet.tag
        )

    }

    override fun playAudio(audioInfo: AudioInfo) {
        // Each call builds a new fragment for the given audio, and replace removes any player
        // already in the container.
        audioPlayerFragment = AudioPlayerFragment(audioInfo);
        fm = supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(
            audioPlayerContainer!!.id, audioPlayerFragment!!, "AudioPlayerFragment"
        )
        // The commit is asynchronous, so the fragment is attached on a later frame, not by the
        // time this method returns.
        ft.commit()
        // Set the margin given by the audio info
        setAudioMargin(audioInfo.fragmentName, audioInfo.marginBottom)
    }

    override fun closeAudioPlayer() {
        // With fm null the whole chain does nothing; otherwise the tagged fragment, if still
        // attached, is removed.
        fm?.findFragmentByTag("AudioPlayerFragment").let {
            if (it != null) {
                fm?.beginTransaction()
                    ?.remove(it)
                    ?.commit()
            }
        }
    }

    override fun onAudioComplete(audioInfo: AudioInfo) {

        // Only an explicit false notifies the view model; true or null closes the player at once.
        if (audioInfo.isCompleted == false) {
            viewModel.onAudioCompleted(audioInfo)
        } else {
            closeAudioPlayer()
        }

    }

    override fun stopAudio() {
        if (fm != null) {
            audioPlayerFragment?.stopAudio()
        }
    }

    override fun stopAndHideAudioPlayer() {
        // Hiding needs both a started player and a fragment instance; the container is looked up
        // again by id, not through audioPlayerContainer.
        if (fm != null && audioPlayerFragment != null) {
            audioPlayerFragment?.stopAudio()
            findViewById<FrameLayout>(R.id.audio_player_container).visibility = View.GONE
        }
    }

    override fun stopAndShowAudioPlayer() {
        if (fm != null) {
            findViewById<FrameLayout>(R.id.audio_player_container).visibility = View.VISIBLE
        }
    }

    override fun setAudioMargin(fragmentName: String, marginValue: Int) {
        // The margin is applied only once a player exists; the value is used in pixels, since
        // setMargins takes pixels, and fragmentName is not read.
        if (audioPlayerFragment != null) {
            // Apply the given bottom margin to the audio player container
            val params = audioPlayerContainer?.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                0, 0, 0, marginValue
            )
            audioPlayerContainer?.layoutParams = params
        }
    }

    // Use to set audio margins based on the fragments
    fun setAudioPlayerMargin(fragment: Fragment?) {
        // Bottom offsets in pixels: 200 under MainFragment, 180 under MediaChannelFragment or
        // ChannelPostFragment, and 0 for any other screen.
        if (fragment != null && audioPlayerFragment != null) {
            val params = audioPlayerContainer?.layoutParams as ConstraintLayout.LayoutParams
            if (fragment is MainFragment) {
                params.setMargins(
                    0, 0, 0, 200
                )
                audioPlayerContainer?.layoutParams = params
            } else if (fragment is MediaChannelFragment || fragment is ChannelPostFragment) {
                params.setMargins(
                    0, 0, 0, 180
                )
                audioPlayerContainer?.layoutParams = params
            } else {
                params.setMargins(
                    0, 0, 0, 0
                )
                audioPlayerContainer?.layoutParams = params
            }

        }
    }

    /**
     * Clears the saved state when the bundle grows larger than 300 KB.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first, so fragment and view state are already in the bundle when it is
        // measured.
        super.onSaveInstanceState(outState)
        // The limit is 307,200 bytes; a bundle that marshals to 320,000 bytes, for example, is
        // emptied completely, and nothing from this save is restored.
        if (getBundleSize(outState) > 300 * 1024) outState.clear()

    }

    private fun getBundleSize(bundle: Bundle): Long {
        // The size is measured by writing the bundle into a pooled Parcel; the finally block
        // recycles it even if writing throws.
        val parcel: Parcel = Parcel.obtain()
        //obtain a parcel from system cache
        return try {
            parcel.writeBundle(bundle) // this will write the bundle (and it's contents) into the parcel
            parcel.dataSize().toLong() // get the size of the bundle
        } finally {
            parcel.recycle() // returns the parcel to the pool
        }
    }


}
