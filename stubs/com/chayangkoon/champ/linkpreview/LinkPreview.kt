// Stand-in for the champ LinkPreview library (not served by Maven Central): only what the app calls.
package com.chayangkoon.champ.linkpreview

import com.chayangkoon.champ.linkpreview.common.LinkContent
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads a page and reads its OpenGraph tags (og:title, og:description, og:image), falling back to
 * the <title> element. Blocks the calling thread.
 */
class LinkPreview private constructor() {

    fun loadPreview(url: String): LinkContent {
        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        val connection = URL(fullUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT
        connection.readTimeout = TIMEOUT
        val html = try {
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
        return LinkContent(
            title = meta(html, "og:title") ?: Regex("<title[^>]*>(.*?)</title>", RegexOption.DOT_MATCHES_ALL)
                .find(html)?.groupValues?.get(1)?.trim().orEmpty(),
            description = meta(html, "og:description") ?: meta(html, "description").orEmpty(),
            imageUrl = meta(html, "og:image").orEmpty(),
            fullUrl = fullUrl,
        )
    }

    private fun meta(html: String, name: String): String? =
        Regex("<meta[^>]+(?:property|name)=[\"']${Regex.escape(name)}[\"'][^>]*>", RegexOption.IGNORE_CASE)
            .find(html)?.value
            ?.let { Regex("content=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }

    class Builder {
        fun build(): LinkPreview = LinkPreview()
    }

    private companion object {
        const val TIMEOUT = 10_000
    }
}
