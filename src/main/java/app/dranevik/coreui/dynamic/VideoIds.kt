/*
 * Pulls video ids out of Vimeo and YouTube addresses with two regexes compiled once. The first
 * match's first group is the id, or null when nothing matches.
 */
package app.dranevik.coreui.dynamic

private val vimeoIdRegex = Regex("""vimeo\.com/(?:.*?/)?(\d+)""")
private val youtubeIdRegex = Regex("""(?:youtu\.be/|v=|/embed/|/shorts/|/live/)([\w-]{11})""")

/**
 * The numeric id of a Vimeo address ("https://vimeo.com/123456", ".../video/123456"), or null.
 */
fun extractVimeoVideoId(url: String): String? = vimeoIdRegex.find(url)?.groupValues?.get(1)

/**
 * The 11-character id of a YouTube address (watch, youtu.be, embed, shorts), or null.
 */
fun extractYoutubeVideoId(url: String?): String? = url?.let { youtubeIdRegex.find(it) }?.groupValues?.get(1)
