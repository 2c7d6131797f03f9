/*
 * Each constant holds its string verbatim; MediaDashboardFilterAdapter compares defaultFilterName
 * with PRESET_HASHTAGS.layoutType by exact, case-sensitive equality.
 */
package app.dranevik.media_center

/**
 * Default filter names and card layouts of the media dashboard filters, as the whitelabel config
 * writes them.
 */
enum class MediaFilterLayoutType(val layoutType: String) {
    CUSTOM("Custom"),
    PRESET_HASHTAGS("Preset Hashtags"),
    SMALL("small 1:1"),
    SMALL_DOWN("small 1:1 down"),
    MEDIUM("medium 1:1"),
    LARGE("large 1:1")
}
