package app.dranevik.auth

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.dranevik.app.App
import app.dranevik.auth.ui.dialog.recover.RecoverContract
import app.dranevik.auth.ui.dialog.recover.RecoverViewModel
import app.dranevik.auth.ui.email.EmailContract
import app.dranevik.auth.ui.email.SignInEmailViewModel
import app.dranevik.auth.ui.signin.SignInViewModel
import app.dranevik.auth.ui.signup.SignUpContract
import app.dranevik.auth.ui.signup.SignUpViewModel
import app.dranevik.core.Text
import app.dranevik.ui.HostActivity
import app.dranevik.ui.HostActivityVM
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.FirebaseApp
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The auth jobs (jobs.md "auth") through the app's own view models from Hilt, against the backend
 * stand-in (stubs/backend): sign up with email, sign in with email, a wrong password, a
 * password-reset email, continue as a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AuthJobsTest {

    private lateinit var activity: HostActivity
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val screens = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        // Robolectric ends each test's app while its background coroutines still run: their late failures are
        // printed, rather than Crashlytics' handler ending the JVM (it exits when no default handler is set)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // the screens the app's router opens (Forward/Replace), by fragment class, instead of opening them:
        // auth.ui.profile.ProfileFragment can't start yet (ProfileDatabase_Impl, Room's generated class, is missing)
        activity.navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) = commands
                .mapNotNull { (it as? Forward)?.screen ?: (it as? Replace)?.screen }
                .forEach { screens += (it as? FragmentScreen)?.createFragment(activity.supportFragmentManager.fragmentFactory)?.javaClass?.simpleName ?: it.screenKey }
        })
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun signUpWithEmail() {
        val email = newEmail()
        val effects = signUp(email, "secret123")
        assertTrue("sign-up failed: $effects", effects.none { it is SignUpContract.SideEffect.ServerError })
        until("profile setup after sign-up, screens $screens") { "PermissionsFragment" in screens }
        assertTrue("no profile screen: $screens", "ProfileFragment" in screens)
        val account = vm<HostActivityVM>().accountSource
        until("session stored") { account.token.isNotEmpty() && account.accountId > 0 && !account.isGuest }

        // the stand-in keeps the account: the same address can't sign up twice
        val again = signUp(email, "secret123")
        val error = again.filterIsInstance<SignUpContract.SideEffect.ServerError>().firstOrNull()
        assertEquals(Text.PlainText("This email is taken"), error?.error)
    }

    @Test
    fun signInWithEmailAndPassword() {
        val email = newEmail()
        val account = vm<HostActivityVM>().accountSource
        signUp(email, "secret123")
        val signedUpId = await("account stored") { account.accountId.takeIf { it > 0 } }
        signUp(newEmail(), "other123") // another account is now the session
        until("the other account stored") { account.accountId != signedUpId }
        screens.clear()

        val vm = vm<SignInEmailViewModel>()
        val effects = collect(vm.container.sideEffectFlow)
        vm.emailEdited(email.uppercase())
        vm.passwordEdited("secret123")
        vm.nextBtnClick()
        // a new account has no handle yet: the server answers HANDLE_MISSING and the app opens profile setup
        until("profile setup after sign-in, screens $screens, effects $effects") {
            "PermissionsFragment" in screens && !vm.container.stateFlow.value.isLoading
        }
        assertTrue("no profile screen: $screens", "ProfileFragment" in screens)
        assertTrue("errors shown: $effects", effects.none { it is EmailContract.SideEffect.ServerError })
        until("the signed-in account stored") { account.accountId == signedUpId && account.token.isNotEmpty() && !account.isGuest }
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val email = newEmail()
        signUp(email, "secret123")
        screens.clear()

        val vm = vm<SignInEmailViewModel>()
        val effects = collect(vm.container.sideEffectFlow)
        vm.emailEdited(email)
        vm.passwordEdited("wrong-password")
        vm.nextBtnClick()
        val error = await("an error for the wrong password, effects $effects") {
            effects.filterIsInstance<EmailContract.SideEffect.ServerError>().firstOrNull()
        }
        assertEquals(Text.PlainText("The email or password is wrong"), error.error)
        until("loading cleared") { !vm.container.stateFlow.value.isLoading }
        assertTrue("navigated on a wrong password: $screens", "ProfileFragment" !in screens && "MainFragment" !in screens)
    }

    @Test
    fun requestPasswordResetEmail() {
        val email = newEmail()
        signUp(email, "secret123")

        val vm = vm<RecoverViewModel>()
        val effects = collect(vm.container.sideEffectFlow)
        vm.dispatch(RecoverContract.Intent.EmailEdited(email))
        vm.dispatch(RecoverContract.Intent.SubmitClick)
        await("reset email sent, effects $effects") { effects.firstOrNull() }
        assertEquals(listOf(RecoverContract.SideEffect.Success), effects.toList())
        until("loading cleared") { !vm.container.stateFlow.value.isLoading }

        // the stand-in looks the address up: an unknown one gets its message
        effects.clear()
        vm.dispatch(RecoverContract.Intent.EmailEdited(newEmail()))
        vm.dispatch(RecoverContract.Intent.SubmitClick)
        val error = await("an error for an unknown email, effects $effects") {
            effects.filterIsInstance<RecoverContract.SideEffect.ServerError>().firstOrNull()
        }
        assertEquals(Text.PlainText("No account uses this email"), error.text)
    }

    @Test
    fun continueAsGuest() {
        val account = vm<HostActivityVM>().accountSource
        val vm = vm<SignInViewModel>()
        val effects = collect(vm.container.sideEffectFlow)
        vm.skipClick()
        until("main screen after guest sign-in, screens $screens, effects $effects") {
            "MainFragment" in screens && !vm.container.stateFlow.value.guestLoading
        }
        assertTrue("errors shown: $effects", effects.none { it is app.dranevik.auth.ui.signin.SignInContract.SideEffect.ServerError })
        until("guest session stored") { account.isGuest && account.token.isNotEmpty() && account.accountId > 0 }
    }

    /** Signs up through the sign-up screen's view model (email form, Next); returns its side effects. */
    private fun signUp(email: String, password: String): List<Any> {
        val vm = ViewModelProvider(activity)["signUp" + screens.size + email, SignUpViewModel::class.java]
        val opened = screens.count { it == "PermissionsFragment" }
        val effects = collect(vm.container.sideEffectFlow)
        val states = collect(vm.container.stateFlow)
        scope.launch { vm.whiteLabel.collect {} } // the screen observes the community's sign-up options
        await("sign-up options") { vm.whiteLabel.value }
        vm.emailAddressEdit(email)
        vm.passwordEdit(password)
        vm.confirmPasswordEdit(password)
        idle(300)
        vm.btnNextClick()
        until("sign-up answered, effects $effects") {
            states.any { it.isLoading } && !vm.container.stateFlow.value.isLoading &&
                (effects.isNotEmpty() || screens.count { it == "PermissionsFragment" } > opened)
        }
        idle(500)
        return effects.toList()
    }

    private inline fun <reified T : androidx.lifecycle.ViewModel> vm(): T = ViewModelProvider(activity)[T::class.java]

    private fun <T : Any> collect(flow: Flow<T>): MutableList<T> =
        CopyOnWriteArrayList<T>().also { list -> scope.launch { flow.collect { list += it } } }

    private fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@example.org"

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(what: String, cond: () -> Boolean) = await(what) { cond().takeIf { it } }

    private fun <T : Any> await(what: String, get: () -> T?): T {
        repeat(400) {
            idle(50)
            get()?.let { return it }
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }
}
