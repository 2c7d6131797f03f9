/*
 * Copies the tutorial switch, its button-and-swipe colour and the tutorial pages from an
 * OnboardingTutorialDto into the domain OnboardingTutorial. The pages are passed through
 * unchanged, with no per-page mapping.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.OnboardingTutorialDto
import app.dranevik.whitelabel.onboarding.model.onboarding.OnboardingTutorial

import javax.inject.Inject

class OnboardingTutorialMapper @Inject constructor() :
    SingleMapper<OnboardingTutorialDto, OnboardingTutorial> {

    override fun invoke(from: OnboardingTutorialDto) =
        with(from) {
            OnboardingTutorial(
                turnOn = turnOn,
                tutorialButtonAndSwipingColor = tutorialButtonAndSwipingColor,
                tutorialPages = tutorialPages,
            )
        }
}
