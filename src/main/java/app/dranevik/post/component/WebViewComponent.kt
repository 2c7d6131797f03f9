/*
 * Renders a sponsored HTML fragment either as a tappable image or as an embedded WebView.
 * WebViewComponent pulls the first src value and the first anchor href out of the HTML,
 * remembering both per data string. When an image URL is found, the image is loaded with Coil and
 * a tap opens the href through an ACTION_VIEW intent. Otherwise the raw HTML is handed to
 * SponsorWebViewComponent.
 */
package app.dranevik.post.component

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.dranevik.compose.rippleClickable
import app.dranevik.coreui.extentions.RedirectWebViewClient
import app.dranevik.coreui.extentions.insertImgTagFullWidth
import app.dranevik.coreui.extentions.prependZeroMarginZeroPadding
import coil.compose.AsyncImage
import timber.log.Timber

/**
 * The lazy group stops at the first closing double quote, so the whole match runs from `src` up to
 * and including that quote; single-quoted src attributes never match.
 */
val imageUrlRegex = Regex("src\\s*=\\s*\"(.+?)\"")
val sponsorUrlRegex = Regex("<a\\s+(?:[^>]*?\\s+)?href=([\"'])(.*?)\\1")

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewComponent(
    data: String
) {
    // Keyed on data, so the extraction runs again only when a different HTML string arrives. It
    // yields "" when there is no src attribute and otherwise the first src value.
    val imageState = remember(data) {
        derivedStateOf {
            if (imageUrlRegex.containsMatchIn(data)) {
                val url = imageUrlRegex.find(data)?.value
                // Strip the leading `src="` and the closing quote
                url?.substring(5, url.lastIndex)
            } else {
                ""
            }
        }
    }
    val sponsorUrlState = remember(data) {
        derivedStateOf {
            if (sponsorUrlRegex.containsMatchIn(data)) {
                val url = sponsorUrlRegex.find(data)?.groupValues?.get(2)
                // Take the captured href value, without its quotes
                url ?: ""
            } else {
                ""
            }
        }
    }

    val context = LocalContext.current

    Timber.tag("SponsorUrlDebug").d("Sponsor Url -> ${sponsorUrlState.value}")

    // A missing or blank image URL falls back to rendering the full HTML; this check is what makes
    // the `!!` in the other branch hold.
    if (imageState.value.isNullOrBlank()) {
        SponsorWebViewComponent(
            data = data
        )
    } else {
        SponsorImageComponent(
            image = imageState.value!!,
            sponsorUrl = sponsorUrlState.value,
            imageClick = { url ->
                if (url.isNotBlank()) {
                    // ACTION_VIEW lets the system choose an app for the link; blank hrefs were
                    // filtered above, so tapping an image with no link does nothing.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            }
        )
    }
}

@Composable
fun SponsorWebViewComponent(
    data: String
) {
    // Blank HTML renders nothing, not even an empty WebView.
    if (data.isNotBlank()) {
        // The factory runs once per view creation, while the update block runs after creation and
        // on later recompositions, reloading the processed HTML each time.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth(1f),
            factory = { context ->
                WebView(context).apply {
                    setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
                    isScrollbarFadingEnabled = true
                    // JavaScript is switched on for the sponsor markup, which is why the lint
                    // warning is suppressed on WebViewComponent.
                    settings.javaScriptEnabled = true
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Page navigation inside the WebView is delegated to RedirectWebViewClient.
                    webViewClient = RedirectWebViewClient()
                    Timber.tag("WebViewDebug").d("Factory Creation is called")
                }
            },
            update = { webView ->
                val html = data

                Timber.tag("WebViewDebug").d("Update is called")
                Timber.tag("WebViewDebug").d("WebViewData $data")
                webView.loadData(
                    html.prependZeroMarginZeroPadding().insertImgTagFullWidth(),
                    "text/html; charset=utf-8",
                    "UTF-8"
                )
            }
        )
    }
}

@Composable
fun SponsorImageComponent(
    image: String,
    sponsorUrl: String,
    imageClick: (String) -> Unit
) {
    Timber.tag("SponsoredPostImageDebug").d("Image -> $image")
    // The image fills the width and scales its height to keep the aspect ratio; the whole image is
    // the click target and passes sponsorUrl, which may be empty.
    AsyncImage(
        model = image,
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable(onClick = {
                imageClick(sponsorUrl)
            }),
        contentScale = ContentScale.FillWidth
    )
}
