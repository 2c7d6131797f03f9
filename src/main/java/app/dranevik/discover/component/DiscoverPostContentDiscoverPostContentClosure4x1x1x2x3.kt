/*
 * Takes a media-center post id and ignores it, so nothing happens.
 */
package app.dranevik.discover.component

internal object DiscoverPostContentDiscoverPostContentClosure4x1x1x2x3 : (String) -> Unit {
    override fun invoke(mediaCenterPostId: String) {}
}
