package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.appconfig.PostButtonSettingsDto
import app.dranevik.whitelabel.onboarding.model.PostButtonSettings
import javax.inject.Inject

class PostButtonSettingsMapper @Inject constructor() : SingleMapper<PostButtonSettingsDto, PostButtonSettings> {
    /**
     * Maps a [PostButtonSettingsDto] to [PostButtonSettings]
     * @param from: The post button settings received from the API
     */
    override fun invoke(from: PostButtonSettingsDto): PostButtonSettings {
        // Absent values fall back to a hidden button, a black button with a white icon, and an
        // empty icon string, so the UI always gets a usable colour pair.
        return PostButtonSettings(
            enablePostButtonOnHomeFeature = from.enablePostButtonOnHomeFeature ?: false,
            postButtonColor = from.postButtonColor ?: "#000000", //using default color default like (black)
            postButtonIcon = from.postButtonIcon ?: "",
            postButtonIconColor = from.postButtonIconColor ?: "#ffffff" //using default color like (white)
        )
    }

}
