/*
 * Serializable tutorial settings: an on switch, one colour string shared by the button and
 * swiping, and the list of page strings, all required.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingTutorialDto(
    @SerialName("turn_on")
    val turnOn: Boolean,
    @SerialName("tutorial_button_and_swiping_color")
    val tutorialButtonAndSwipingColor: String,
    @SerialName("tutorial_pages")
    val tutorialPages: List<String>
)
