/*
 * Ends selection through a Cicerone Router: it sends the chosen list as a result keyed "medias",
 * then exits the current screen.
 */
package app.dranevik.gallery.ui.gif

import app.dranevik.media.model.Media
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class SelectGifRouter @Inject constructor(
    private val router: Router
) : SelectGifContract.Router {

    override suspend fun finish(medias: List<Media>) {
        router.sendResult("medias", medias)
        router.exit()
    }

}
