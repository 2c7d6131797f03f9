/*
 * Parcelable screen assets: the landing screen settings plus the loading and login screen models.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Screens(
    val landingScreen: LandingScreen,
    val loadingScreen: LoadingScreen,
    val loginScreen: LoginScreen,
) : Parcelable
