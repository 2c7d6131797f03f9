/*
 * Disposes the held Coil request on every call, whether the throwable argument is null or not.
 */
package app.dranevik.discover.ui.fragments.hashtag

import coil.request.Disposable

internal class DiscoverHashTagViewModelLoadBitmapClosure2x1(private val disposable: Disposable) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        disposable.dispose()
    }
}
