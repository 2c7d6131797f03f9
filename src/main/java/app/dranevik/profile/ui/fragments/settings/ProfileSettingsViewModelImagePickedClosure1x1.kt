package app.dranevik.profile.ui.fragments.settings

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toFile
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handles the picked image Uri.
 *
 * If not null, starts upload of profile image.
 * Otherwise handle potential error with [SideEffect.UriMalformed].
 */
internal class ProfileSettingsViewModelImagePickedClosure1x1(
    private val uri: Uri?,
    private val model: ProfileSettingsViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null uri is reported as UriMalformed rather than thrown, so the pick flow ends with a
     * visible error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (uri != null && uri.scheme == ContentResolver.SCHEME_FILE) {
            // toFile only accepts file-scheme uris; any other scheme is reported as
            // UriMalformed.
            model.uploadFile(uri.toFile())
        } else {
            syntax.postSideEffect(SideEffect.UriMalformed)
        }
    }
}
