/*
 * Converts the posting settings response into the model by splitting it into five sections, each
 * handled by its own private helper. invoke calls every helper once and puts the results together;
 * no helper reads another's output, so the order of the calls does not matter. Values are copied
 * one to one with no defaults, so whatever the response holds, including null where the types
 * allow it, reaches the model unchanged.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.CharacterSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.HighlightSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingButtonDto
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingFlowDto
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingOptionsDto
import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingSettingsDto
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.HighlightSettings
import app.dranevik.whitelabel.onboarding.model.PostingButton
import app.dranevik.whitelabel.onboarding.model.PostingFlow
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import app.dranevik.whitelabel.onboarding.model.PostingSettings
import javax.inject.Inject

class PostingSettingMapper @Inject constructor() : SingleMapper<PostingSettingsDto, PostingSettings> {

    /**
     * Every section is required: the helpers take non-null types, so each sub-object is handed
     * over directly without a null check.
     */
    override fun invoke(from: PostingSettingsDto): PostingSettings {
        return PostingSettings(
            postingOptions = getPostingOptions(from.postingOptions),
            postingButton = getPostingButton(from.postingButton),
            characterSettings = getCharacterSettings(from.characterSettings),
            postingFlow = getPostingFlow(from.postingFlow),
            highlightSettings = getHighlightSettings(from.highlightSettings)
        )
    }

    /**
     * Covers the switches for posting, reels, stories and live streams.
     */
    private fun getPostingOptions(from: PostingOptionsDto) = PostingOptions(
        enablePosting = from.enablePosting,
        enableReels = from.enableReels,
        enableStories = from.enableStories,
        enableLiveStream = from.enableLiveStream
    )

    private fun getPostingButton(from: PostingButtonDto) = PostingButton(
        logo = from.logo,
        buttonColor = from.buttonColor,
        buttonIconColor = from.buttonIconColor
    )

    /**
     * characterLimit is copied alongside setCharacterLimit; nothing here ties the limit to the
     * switch.
     */
    private fun getCharacterSettings(from: CharacterSettingsDto) = CharacterSettings(
        setCharacterLimit = from.setCharacterLimit,
        characterLimit = from.characterLimit,
        enableCharacterWheel = from.enableCharacterWheel
    )

    private fun getPostingFlow(from: PostingFlowDto) = PostingFlow(
        enablePostTextBackground = from.enablePostTextBackground,
        enableGif = from.enableGif,
        enableCamera = from.enableCamera,
        enableLibrary = from.enableLibrary
    )

    /**
     * Only the two highlight switches are carried over.
     */
    private fun getHighlightSettings(from: HighlightSettingsDto) = HighlightSettings(
        enableCustomCreation = from.enableCustomCreation,
        enableSelector = from.enableSelector
    )
}
