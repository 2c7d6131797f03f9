package app.dranevik.whitelabel.onboarding.model.profile

/**
 * Lists three profile filter screen choices in a fixed order.
 */
enum class ProfileFilterScreen {
    EVERYTHING,

    MEDIA_AND_IMAGES,

    MEDIA
}
