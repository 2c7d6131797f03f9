/*
 * Runs on the IO dispatcher, reads the whole page into one string, then pulls each field out with
 * regular expressions rather than an HTML parser. Each lookup takes the first matching tag in the
 * page.
 */
package app.dranevik.feature.chat.usecase

import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a web page's link preview: its Open Graph title, description and image, falling back to
 * the <title> tag. Anything that can't be read stays null, but the description: it is then the url
 * itself, as the links list shows a link before its preview is read.
 */
class FetchUrlInfoUseCase @Inject constructor() {

    suspend fun fetch(url: String): SiteInfo = withContext(Dispatchers.IO) {
        // Any exception while opening or reading, such as a malformed url, a timeout or an HTTP
        // error, yields SiteInfo(null, url, null).
        val html = runCatching {
            URL(url).openConnection().run {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                getInputStream().bufferedReader().use { it.readText() }
            }
        }.getOrNull() ?: return@withContext SiteInfo(null, url, null)
        // Order of preference: og:title before <title>, og:description before the plain
        // description meta, before the url itself.
        SiteInfo(
            title = meta(html, "og:title") ?: TITLE.find(html)?.groupValues?.get(1)?.trim(),
            description = meta(html, "og:description") ?: meta(html, "description") ?: url,
            image = meta(html, "og:image"),
        )
    }

    /**
     * Finds the first meta tag whose property or name equals name, then its content attribute; for
     * example <meta property="og:title" content="Hi"> gives Hi. A tag without content gives null.
     */
    private fun meta(html: String, name: String): String? =
        Regex("<meta[^>]+(?:property|name)=[\"']${Regex.escape(name)}[\"'][^>]*>", RegexOption.IGNORE_CASE)
            .find(html)?.value
            ?.let { CONTENT.find(it)?.groupValues?.get(1) }

    private companion object {
        /**
         * Applies separately to connecting and to each read, in milliseconds.
         */
        const val TIMEOUT_MS = 10_000
        val TITLE = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)
        val CONTENT = Regex("content=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
    }
}
