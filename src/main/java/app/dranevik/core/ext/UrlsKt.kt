package app.dranevik.core.ext

fun String.convertToURL(): String {
    var result = this
    if (!startsWith("https") && !startsWith("http://")){
        result = if (startsWith("www")) "https://$result" else "https://www.$result"}
    return result
}
