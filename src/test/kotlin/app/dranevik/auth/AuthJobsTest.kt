/*
 * Drives the app's sign-in, sign-up and profile-setup flows end to end under Robolectric, one
 * scenario per test, each on a fresh AppRun. Each test starts the app, taps views by id or text,
 * waits for fragments and texts, and checks the result on screen or in the backend's message log.
 * Outside services are played by the test itself: a Google credential goes back through the
 * screen's result launcher, and a Facebook token through the activity result. OAuth callbacks go
 * through the WebView client, SMS broadcasts through the retriever action, Branch link parameters
 * through the host view model, and geocoding through DeviceGeocoder. Private helpers chain screens
 * in a fixed order, for example toSignUp, then pickAustria, then passPermissions, so later steps
 * can rely on the screen the earlier one ended on.
 */
package app.dranevik.auth

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModelProvider
import app.dranevik.AppRun
import app.dranevik.app.App
import app.dranevik.auth.ui.signin.SignInFragment
import app.dranevik.ui.HostActivityVM
import com.facebook.AccessToken
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The auth jobs from the start, through the sign-in, sign-up and profile-setup
 * screens and the app's own navigator, against this JVM's backend stand-in. The codes and links
 * that the stand-in's SMS and mail gateway send are read from its log, as the person reads them.
 * Google, Facebook, the community's OAuth page, Android's permission dialog, the device's geocoder,
 * Play services' SMS retriever and Branch are hosts: the test does their part.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class AuthJobsTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets its own
     * AppRun and no app state carries over between tests.
     */
    private val app = AppRun()

    /**
     * Runs after every test. System properties are JVM-wide, so a flavor set by changeCommunity
     * would otherwise leak into the tests that run after it.
     */
    @After
    fun flavor() {
        System.clearProperty("dranevik.flavor")
    }

    // ---------- the landing screen and the sign-in services ----------

    @Test
    fun seeTheLandingAndPickAMethod() {
        app.start()
        app.waitFor("SignInFragment")
        app.shot("auth-landing")
        // Each label must be visible on the landing screen. The failure message lists every text
        // on screen, so a missing or renamed label is easy to spot.
        for (method in listOf("Continue with Google", "Continue with Facebook", "Sign in with", "Sign in with email", "Sign in with phone", "Sign up", "Skip for now")) {
            assertTrue("no $method: ${app.texts()}", app.shows(method))
        }
        // Opens the phone screen and backs out before opening the e-mail one, so going back must
        // return to the landing screen with its buttons still live.
        app.click("btn_sign_in_phone")
        app.waitFor("SignInPhoneFragment")
        app.back()
        app.click("btn_sign_in_email")
        app.waitFor("SignInEmailFragment")
        app.shot("auth-email")
    }

    @Test
    fun signInWithGoogle() {
        app.start()
        app.waitFor("SignInFragment")
        // "Continue with Google" asks Play services for its account picker (beginSignIn), which this
        // machine lacks: the test does Play services' part, the picker launched through the screen's
        // own result launcher as the SDK does, the person consenting, their ID token handed back
        val person = "google-" + UUID.randomUUID().toString().take(8)
        // Reflection reaches the credential's single declared constructor, since there is no
        // public one; single() fails the test if the class ever has more than one. The ID token
        // slot gets an unsigned JWT whose sub and email match the generated person, so the backend
        // sees a new Google user.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("$person@gmail.com", "Gina Google", "Gina", "Google", null, null, idToken(person, "$person@gmail.com", "Gina Google"), null, null) as SignInCredential
        // The status and the credential are written into the Intent as safe-parcel extras under
        // the keys the screen's result handling reads back, in the same form Play services returns
        // them.
        val data = Intent()
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential")
        // Delivers the result through SignInFragment's own oneTapResult launcher, so the
        // fragment's real callback handles the credential.
        hostResult(app.fragment<SignInFragment>().oneTapResult, data)
        // a new person: signed up, then profile setup behind the permissions screen
        passPermissions()
        // A person the backend has never seen is signed up, so the flow ends at profile setup and
        // not at the main screen.
        app.waitFor("ProfileFragment")
        app.untilShows("Create profile")
        app.shot("auth-google-profile")
    }

    @Test
    fun signInWithFacebook() {
        // someone who signed up with e-mail signs in with the Facebook account of that address
        val account = app.newAccount("Fay")
        // Robolectric does not run manifest content providers by itself. Setting this provider up
        // initialises the Facebook SDK before the login button needs it.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java) // Android starts the SDK's provider
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_facebook", wait = 1500)
        // Facebook's login activity: the person consents, the SDK hands back an access token
        val started = shadowOf(app.activity).nextStartedActivityForResult
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        // The token string is an unsigned JWT for the existing e-mail account, and the user id
        // "fb-" plus the account id matches its sub. This lets the backend tie the Facebook login
        // to the account made by newAccount.
        val token = AccessToken(idToken("fb-" + account.accountId, account.email, account.name), request.applicationId, "fb-" + account.accountId,
            request.permissions, null, null, null, null, null, null)
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        // Hands the token back as if Facebook's activity had finished with RESULT_OK, so the SDK's
        // callback in the app runs.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        passPermissions()
        app.waitFor("MainFragment")
        app.shot("auth-facebook-main")
    }

    @Test
    fun signInThroughTheCommunitysOAuthPage() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_oauth", wait = 1500)
        app.waitFor("OAuthLoginFragment")
        val web = app.view("oauth_webview") as WebView
        val page = shadowOf(web).lastLoadedUrl
        // The WebView must have loaded the provider's authorize endpoint. Its redirect_uri query
        // parameter is the callback the provider would redirect to.
        assertTrue("the provider's page: $page", page.contains("/oauth/authorize"))
        // the provider's page: the person signs in there and it redirects to the callback with a code
        val callback = Uri.parse(Uri.parse(page).getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", idToken("oauth-" + UUID.randomUUID(), null, "Olli Auth")).build()
        // The client must return true, meaning the app takes over the callback URL itself instead
        // of letting the WebView load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(callback)))
        passPermissions()
        app.waitFor("ProfileFragment")
        app.shot("auth-oauth-profile")
    }

    @Test
    fun continueAsAGuest() {
        app.start()
        app.waitFor("SignInFragment")
        // Skipping sign-in still passes through the permissions screen before Home appears.
        app.click("tv_skip_for_now", wait = 1500)
        passPermissions()
        app.waitFor("MainFragment")
        app.untilShows("Home")
        app.shot("auth-guest")
    }

    @Test
    fun changeCommunity() {
        // The portal flavor makes the "change community" button lead to the community list. The
        // @After method clears the property again.
        System.setProperty("dranevik.flavor", "dranevikportal")
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_change_community", wait = 1500)
        app.waitFor("AppListFragment")
        app.untilShows("Members")
        app.shot("auth-portal-list")
    }

    // ---------- e-mail ----------

    @Test
    fun signInWithEmailAndPassword() {
        val account = app.newAccount("Emil")
        // Signs the new account in; the name then shows up on the More menu.
        app.signIn(account)
        // the "More" menu greets the person who signed in
        app.clickText("More", wait = 1500)
        app.untilShows(account.name)
    }

    @Test
    fun aReleaseBuildKeepsRequestsAndTokensOutOfTheLog() {
        val logged = mutableListOf<String>()
        // Collects every record logged under the OkHttpClient class name through
        // java.util.logging, so anything an HTTP logging layer writes during sign-in is captured.
        java.util.logging.Logger.getLogger(okhttp3.OkHttpClient::class.java.name).addHandler(object : java.util.logging.Handler() {
            override fun publish(record: java.util.logging.LogRecord) { logged += record.message }
            override fun flush() = Unit
            override fun close() = Unit
        })
        app.signIn(app.newAccount("Lou"))
        // Keeps only request lines, which start with "--> ", and lines that start with
        // "Authorization". Comparing with an empty list makes a failure print exactly the lines
        // that leaked.
        assertEquals(emptyList<String>(), logged.filter { it.startsWith("--> ") || it.startsWith("Authorization") })
    }

    @Test
    fun requestAPasswordResetEmail() {
        val account = app.newAccount("Rita")
        toEmailScreen()
        app.click("tv_forgot")
        app.type("edit_text_email", account.email)
        app.click("btn_submit", wait = 1500)
        app.untilShows("Email sent")
        app.shot("auth-reset-sent")
        // The newest message the backend sent to that address must be the reset mail.
        assertTrue(app.messages(account.email).last().contains("reset your password"))
    }

    @Test
    fun thePasswordResetDialogSurvivesARotation() {
        val account = app.newAccount("Rosa")
        toEmailScreen()
        app.click("tv_forgot")
        // the device turns: Android rebuilds the screen and its dialog
        app.controller.configurationChange(android.content.res.Configuration(app.activity.resources.configuration).apply { orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE })
        // Gives the rebuilt activity and the restored dialog time to settle before typing into the
        // dialog's field.
        app.idle(1000)
        app.type("edit_text_email", account.email)
        app.click("btn_submit", wait = 1500)
        // lastOrNull keeps the check false, instead of throwing, while no mail has arrived yet.
        app.until("the reset mail") { app.messages(account.email).lastOrNull()?.contains("reset your password") == true }
    }

    @Test
    fun resetThePasswordFromTheEmailedLink() {
        val account = app.newAccount("Remy")
        toEmailScreen()
        app.click("tv_forgot")
        app.type("edit_text_email", account.email)
        app.click("btn_submit", wait = 1500)
        app.untilShows("Email sent")
        app.click("btn_close")
        // The link in the reset mail opens the app on the reset screen, the way Branch would open
        // it.
        openLink(app.messages(account.email).last())
        app.waitFor("ResetFragment")
        app.shot("auth-reset")
        app.type("editText_password", "better456")
        app.type("editText_confirm_password", "better456")
        app.click("btn_confirm", wait = 1500)
        app.waitFor("MainFragment")
        // the new password is the one that signs in now
        app.http("POST", "auth/login/email", JSONObject().put("emailId", account.email).put("password", "better456"))
    }

    // ---------- phone ----------

    @Test
    fun signInWithPhoneNumber() {
        // The account exists before start, so toOtp can go straight to the verification screen.
        val phone = phoneAccount()
        toOtp(phone)
        app.untilShows("Enter the code")
        app.shot("auth-otp")
    }

    @Test
    fun pickACountryCallingCode() {
        openTheCountrySheet()
        app.shot("auth-country-codes")
        app.clickText("Austria")
        // Picking Austria must write its calling code "+43" into the country code field.
        app.until("+43 picked") { (app.view("autocomplete_country_code") as android.widget.TextView).text.toString() == "+43" }
    }

    @Test
    fun theCountrySheetOutlivesARestore() {
        openTheCountrySheet()
        // Restoring the activity must bring back the open country sheet with its list, and the
        // sheet must still close once an item is picked.
        app.restore()
        app.untilShows("Austria")
        app.clickText("Austria")
        app.until("the sheet closed") { app.fragments().none { it.javaClass.simpleName == "CountryCodeDialog" } }
    }

    @Test
    fun enterTheSmsCodeToLogIn() {
        val phone = phoneAccount()
        toOtp(phone)
        // Counts the SMS messages before tapping resend, so the wait below only passes once a new
        // message is logged.
        val first = app.messages("+43$phone").size
        app.click("btn_resend", wait = 1500)
        app.until("a second SMS") { app.messages("+43$phone").size > first }
        // Play services' SMS retriever (which holds its send permission) hands the message to the app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // Carries the text of the latest SMS, in the same form the retriever hands over a message
        // it has matched.
        app.activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, app.messages("+43$phone").last()))
        // The app must take the code out of the SMS text and fill the six-character field by
        // itself.
        app.until("the code read from the SMS") { (app.view("editText_otp") as android.widget.TextView).text.length == 6 }
        app.click("btn_next", wait = 1500)
        passPermissions()
        app.waitFor("MainFragment")
    }

    // ---------- signing up ----------

    @Test
    fun signUpWithEmailAndPassword() {
        // A random suffix gives a fresh address on each run, so the sign-up is never refused
        // because the address is taken.
        val email = "sam-${UUID.randomUUID().toString().take(8)}@example.org"
        toSignUp()
        app.type("editText_email", email)
        app.type("editText_password", "secret123")
        app.type("editText_confirm_password", "secret123")
        app.click("btn_next", wait = 1500)
        // the community asks for a verified address: the app says where the link went
        app.untilShows(email)
        app.shot("auth-signup-verify")
        assertTrue(app.messages(email).last().contains("confirm your address"))
    }

    @Test
    fun signUpWithPhoneNumber() {
        // 1000000..9999999 always gives seven digits, so the number is "664" followed by seven
        // digits, for example 6641234567. It becomes "+43" plus that number once Austria is
        // picked.
        val phone = "664" + (1000000..9999999).random()
        toSignUp()
        app.clickText("Phone number")
        pickAustria()
        app.type("editText_phone", phone)
        app.click("btn_next", wait = 1500)
        app.waitFor("VerificationCodeFragment")
        // Reads the code out of the newest SMS logged for that number.
        app.type("editText_otp", code(app.messages("+43$phone").last()))
        app.click("btn_next", wait = 1500)
        passPermissions()
        app.waitFor("ProfileFragment")
    }

    @Test
    fun verifyMyEmailFromTheLinkAfterAResend() {
        val email = "vera-${UUID.randomUUID().toString().take(8)}@example.org"
        toSignUp()
        app.type("editText_email", email)
        app.type("editText_password", "secret123")
        app.type("editText_confirm_password", "secret123")
        app.click("btn_next", wait = 1500)
        app.untilShows(email)
        // Counts the verification mails before resend, so the link opened below comes from the
        // resent mail and not from the first one.
        val sent = app.messages(email).size
        app.click("tv_resend", wait = 1500)
        app.until("the mail sent again") { app.messages(email).size > sent }
        openLink(app.messages(email).last())
        passPermissions()
        app.waitFor("ProfileFragment")
    }

    @Test
    fun acceptTheTermsAndPrivacyPolicy() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("tv_terms_conditions", wait = 1500)
        app.waitFor("TermsConditionsFragment")
        app.untilShows("privacy policy")
        app.back()
        app.click("tv_sign_up", wait = 1500)
        app.untilShows("privacy policy")
        app.shot("auth-terms")
        app.click("btn_accept", wait = 1500)
        app.waitFor("SignUpFragment")
    }

    @Test
    fun theTermsDialogOutlivesARestore() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("tv_sign_up", wait = 1500)
        app.untilShows("privacy policy")
        app.restore()
        app.untilShows("privacy policy")
        app.click("btn_accept", wait = 1500)
        app.waitFor("SignUpFragment")
    }

    // ---------- after registering ----------

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun createMyProfileAfterRegistering() {
        toProfileSetup()
        val handle = "pat_" + UUID.randomUUID().toString().take(6)
        app.type("edit_text_name", "Pat Setup")
        app.type("edit_text_handle", handle)
        app.type("editText_bio", "Runs on weekends")
        app.click("view_birthday", wait = 1000)
        app.clickText("OK")
        pickLocation()
        app.clickText("What are you into?")
        app.clickText("Running")
        app.clickText("How do you take part?")
        app.clickText("Member")
        app.shot("auth-profile-filled")
        app.click("tv_save", wait = 2000)
        app.waitFor("MainFragment")
        app.clickText("More", wait = 1500)
        app.untilShows("Pat Setup")
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun pickMyLocation() {
        toProfileSetup()
        pickLocation()
        app.untilShows("Graz, Styria, Austria")
        app.shot("auth-location")
    }

    @Test
    fun aBirthdayPickedWestOfUtcKeepsItsDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            toProfileSetup()
            app.click("view_birthday", wait = 1000)
            app.clickText("OK") // the picker opens 13 years back from today
            // The date shown must be today's date 13 years back, in month-day-year form. In a zone
            // west of UTC, a conversion through UTC midnight could make it show the day before.
            app.untilShows(LocalDate.now().minusYears(13).format(DateTimeFormatter.ofPattern("MM-dd-yyyy")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun sayWhoReferredMe() {
        val referrer = app.newAccount("Ref")
        toProfileSetup()
        app.click("view_referred_by", wait = 1500)
        app.waitFor("ReferFragment")
        app.type("search_edittext", referrer.handle)
        app.untilShows(referrer.name)
        app.clickText(referrer.name, wait = 1500)
        app.waitFor("ProfileFragment")
        app.untilShows(referrer.handle)
        app.shot("auth-referrer")
    }

    @Test
    fun grantPermissionsAfterLogin() {
        val account = app.newAccount("Perm")
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.type("editText_email", account.email)
        app.type("editText_password", account.password)
        app.click("btn_next", wait = 1500)
        app.waitFor("PermissionsFragment")
        app.untilShows("needs a few permissions")
        app.shot("auth-permissions")
        app.click("mb_continue")
        // Robolectric records the permissions the activity asked for. Location and camera must
        // both be among them, and other permissions may be asked for too.
        val asked = shadowOf(app.activity as Activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue("asked $asked", asked.containsAll(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA")))
        // Grants what was asked, as the person accepting Android's dialog would.
        app.grant()
        app.waitFor("MainFragment")
    }

    @Test
    fun linkAnotherLoginMethodToMyAccount() {
        val other = app.newAccount("Lina") // the login to link: an e-mail account of the same person
        // signIn with no argument gives back the account it signed in with, which is needed here
        // for its name.
        val me = app.signIn()
        app.clickText("Profile", wait = 2000)
        app.clickText(me.name, wait = 1500) // the account switcher
        app.clickText("Add account", wait = 1500)
        app.clickText("Sign in to an existing account", wait = 1500)
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.type("editText_email", other.email)
        app.type("editText_password", other.password)
        app.click("btn_next", wait = 1500)
        // the accounts of that login, to link with mine
        app.untilShows(other.name)
        app.shot("auth-link-accounts")
        app.clickText(other.name, wait = 1500)
        app.waitFor("MainFragment")
        app.clickText("Profile", wait = 2000)
        // Opens the switcher under the linked account's name; the first account must now be listed
        // there as well.
        app.clickText(other.name, wait = 1500)
        app.untilShows(me.name)
    }

    // ---------- rules and error paths ----------

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val account = app.newAccount("Wes")
        toEmailScreen()
        app.type("editText_email", account.email)
        app.type("editText_password", "wrong-password")
        app.click("btn_next", wait = 1500)
        app.untilShows("The email or password is wrong")
        // No fragment name starting with MainFragment may be present, so the wrong password never
        // gets past sign-in.
        assertTrue(app.frags().none { it.startsWith("MainFragment") })
    }

    @Test
    fun aTakenEmailCannotSignUpAgain() {
        val account = app.newAccount("Tia")
        toSignUp()
        app.type("editText_email", account.email)
        app.type("editText_password", "secret123")
        app.type("editText_confirm_password", "secret123")
        app.click("btn_next", wait = 1500)
        app.untilShows("This email is taken")
    }

    @Test
    fun signUpChecksTheFormBeforeSending() {
        toSignUp()
        app.type("editText_email", "not-an-email")
        // The e-mail format check runs first; the password fields are filled only after that
        // message has appeared.
        app.click("btn_next")
        app.untilShows("Please enter a valid email")
        app.type("editText_email", "ok-${UUID.randomUUID().toString().take(6)}@example.org")
        app.type("editText_password", "secret123")
        app.type("editText_confirm_password", "secret124")
        app.click("btn_next")
        app.untilShows("Passwords do not match")
        // The form must stay on the sign-up screen, listed exactly as "SignUpFragment*".
        assertTrue(app.frags().any { it == "SignUpFragment*" })
    }

    @Test
    fun anUnknownPhoneNumberOrAWrongCodeIsRefused() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_phone")
        pickAustria()
        app.type("editText_phone", "664" + (1000000..9999999).random())
        app.click("btn_next", wait = 1500)
        app.untilShows("This phone number does not exist")
        // Closes the error dialog; the phone field is then filled again on the same screen.
        app.clickText("OK")
        // start = false because the app is already running. Starting it again would leave this
        // phone screen.
        val phone = phoneAccount(start = false)
        app.type("editText_phone", phone)
        app.click("btn_next", wait = 1500)
        app.waitFor("VerificationCodeFragment")
        app.type("editText_otp", "000000")
        app.click("btn_next", wait = 1500)
        app.untilShows("The code is wrong")
    }

    @Test
    fun aTakenHandleIsRefusedInProfileSetup() {
        // Takes one account's handle with its underscores removed. A second account then sets its
        // own handle to that value, so it is already in use when profile setup types it.
        val taken = app.newAccount("Hana").handle.replace("_", "")
        app.Peer(app.newAccount("Hana")).apply { emit("profile.edit", AppRun.json("handle" to taken)); close() }
        toProfileSetup()
        app.type("edit_text_name", "Hana Two")
        app.type("edit_text_handle", taken)
        app.untilShows("This username is taken")
    }

    // ---------- helpers ----------

    /** An unsigned JWT naming the person, as a sign-in provider's token does. */
    private fun idToken(sub: String, email: String?, name: String): String {
        // JWT parts use URL-safe Base64 without padding. The header says alg "none" and the
        // signature part is the fixed text "sig", so only the claims carry meaning.
        val enc = Base64.getUrlEncoder().withoutPadding()
        // The email claim is added only when an address is given. For example, the OAuth call
        // passes null, so its claims hold only sub and name.
        val claims = JSONObject().put("sub", sub).put("name", name).apply { email?.let { put("email", it) } }
        return enc.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + enc.encodeToString(claims.toString().toByteArray()) + ".sig"
    }

    /** Play services' part: its picker (launched as the SDK does after beginSignIn) returns [data]. */
    private fun hostResult(launcher: androidx.activity.result.ActivityResultLauncher<IntentSenderRequest>, data: Intent) {
        // Any PendingIntent works as the picker here; it only gives the IntentSenderRequest
        // something to hold.
        val picker = PendingIntent.getActivity(app.activity, 0, Intent("com.google.android.gms.auth.api.identity.SIGN_IN"), PendingIntent.FLAG_IMMUTABLE)
        launcher.launch(IntentSenderRequest.Builder(picker).build())
        // Launching through the launcher registers a request code with the activity's result
        // registry. Robolectric records it, and dispatching the result under that code reaches the
        // same launcher's callback.
        val code = shadowOf(app.activity).lastIntentSenderRequest.requestCode
        app.activity.activityResultRegistry.dispatchResult(code, Activity.RESULT_OK, data)
        app.idle(1000)
    }

    /**
     * Shaped like the main-frame GET redirect a browser makes to the callback, with no user
     * gesture and no headers.
     */
    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Branch's part: the app link of the message is opened and its parameters reach the app. */
    private fun openLink(message: String) {
        // The link's parameters sit in the message as JSON between "(app link " and the closing
        // parenthesis. A message ending "(app link {...})" yields the object {...}, and a message
        // without that marker fails to parse.
        val params = JSONObject(message.substringAfter("(app link ").removeSuffix(")"))
        // ViewModelProvider on the activity returns the activity-scoped view model the app itself
        // uses. Calling onInitFinished with the parameters and a null error plays Branch's session
        // callback.
        ViewModelProvider(app.activity)[HostActivityVM::class.java].onInitFinished(params, null)
        app.idle(1000)
    }

    /**
     * Takes the digits after "code is", so "Your code is 482913" gives "482913". The !! fails the
     * test when a message has no such code.
     */
    private fun code(message: String) = Regex("code is (\\d+)").find(message)!!.groupValues[1]

    /**
     * The permissions screen follows each successful login. Continue brings up the system request,
     * which grant accepts.
     */
    private fun passPermissions() {
        app.waitFor("PermissionsFragment")
        app.click("mb_continue")
        app.grant()
    }

    private fun toEmailScreen() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_email")
        app.waitFor("SignInEmailFragment")
    }

    /**
     * Sign-up sits behind the terms dialog, so this helper always accepts it before expecting
     * SignUpFragment.
     */
    private fun toSignUp() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("tv_sign_up", wait = 1500)
        app.untilShows("privacy policy")
        app.click("btn_accept", wait = 1500)
        app.waitFor("SignUpFragment")
    }

    /** A new account through phone sign-up (made on the screens), now at profile setup. */
    private fun toProfileSetup() {
        // A fresh seven-digit number after "664" gives a new account each time.
        val phone = "664" + (1000000..9999999).random()
        toSignUp()
        app.clickText("Phone number")
        pickAustria()
        app.type("editText_phone", phone)
        app.click("btn_next", wait = 1500)
        app.waitFor("VerificationCodeFragment")
        app.type("editText_otp", code(app.messages("+43$phone").last()))
        app.click("btn_next", wait = 1500)
        passPermissions()
        app.waitFor("ProfileFragment")
    }

    /** The phone sign-in screen with the country sheet open. */
    private fun openTheCountrySheet() {
        app.start()
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_phone")
        app.waitFor("SignInPhoneFragment")
        app.click("view_country_code")
        app.untilShows("Austria")
    }

    private fun pickAustria() {
        app.click("view_country_code")
        app.untilShows("Austria")
        app.clickText("Austria")
    }

    /** A phone account with a profile, made through the stand-in's own sign-up route (code from its SMS gateway) by its owner. */
    private fun phoneAccount(start: Boolean = true): String {
        val phone = "664" + (1000000..9999999).random()
        // "%2B43" is the URL-encoded "+43". The OTP route sends the SMS and returns the hash that
        // the sign-up call must send back together with the code.
        val hash = app.http("POST", "auth/phone/otp?code=%2B43&phone=$phone&ipAddress=127.0.0.1").getJSONObject("payload").getString("otpHash")
        // The code comes from the newest SMS logged for "+43" plus the number, so it has to be
        // read after the OTP request above.
        val out = app.http("POST", "auth/signup/phone", JSONObject().put("phone", "+43$phone").put("otp", code(app.messages("+43$phone").last())).put("otphash", hash))
            .getJSONObject("payload")
        // Only the account id and token are needed to act as the new owner; the other account
        // fields are left empty.
        val owner = app.Peer(AppRun.Account("", "", "", "", out.getLong("accountId"), out.getString("token")))
        // Gives the account a handle and a name based on the number, so it has a profile and phone
        // sign-in goes to the main screen and not to setup.
        owner.emit("profile.edit", AppRun.json("handle" to "tel_$phone", "userName" to "Tel $phone"))
        owner.close()
        if (start) app.start()
        return phone
    }

    /**
     * Does not start the app itself; the caller must already have started it, as phoneAccount does
     * by default.
     */
    private fun toOtp(phone: String) {
        app.waitFor("SignInFragment")
        app.click("btn_sign_in_phone")
        app.waitFor("SignInPhoneFragment")
        pickAustria()
        app.type("editText_phone", phone)
        app.click("btn_next", wait = 1500)
        app.waitFor("VerificationCodeFragment")
    }

    /** Location field of profile setup: the device's geocoder ([DeviceGeocoder]) answers the search. */
    private fun pickLocation() {
        app.click("tv_change_location", wait = 1000)
        app.waitFor("LocationFragment")
        // DeviceGeocoder answers only prefixes of "Graz", and "Graz" itself matches.
        app.type("search_edittext", "Graz")
        app.untilShows("Styria")
        app.clickText("Styria, Austria")
        // Confirms the pick and returns to profile setup, where the chosen place is shown.
        app.click("tv_done", wait = 1500)
        app.waitFor("ProfileFragment")
    }

    @Test
    fun theServersMessageOutlivesARestore() {
        val account = app.newAccount("Wren")
        toEmailScreen()
        app.type("editText_email", account.email)
        app.type("editText_password", "wrong-password")
        app.click("btn_next", wait = 1500)
        app.untilShows("The email or password is wrong")
        // The error dialog must come back after a restore and still close through its OK button.
        app.restore()
        app.untilShows("The email or password is wrong")
        app.click("btn_ok")
        app.until("the message closed") { !app.shows("The email or password is wrong") }
    }
}

/** The device's geocoder, a host service: it knows one town. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Matches when "Graz" starts with the trimmed query, ignoring case, so "gr" and "GRAZ" both
     * match and "Wien" gives an empty list. Every match returns the same single Styria address.
     */
    @Implementation
    protected fun getFromLocationName(name: String, max: Int): List<Address> =
        if (!"Graz".startsWith(name.trim(), ignoreCase = true)) emptyList()
        else listOf(Address(Locale.US).apply { locality = "Graz"; adminArea = "Styria"; countryName = "Austria"; latitude = 47.07; longitude = 15.44 })

    companion object {
        @JvmStatic
        @Implementation
        protected fun isPresent() = true
    }
}
