/*
 * Parcelable tutorial settings: an on switch, the shared button and swipe colour, and the page
 * list.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingTutorial(
    val turnOn: Boolean,
    val tutorialButtonAndSwipingColor: String,
    val tutorialPages: List<String>,
) : Parcelable
