package app.dranevik.media_center

/**
 * Library lists a channel or post can be added to; type is the name the backend keeps it under.
 */
enum class AddLibrary(val type: String) {
    FAVORITES("favorites"),
    DOWNLOADS("downloads")
}
