/*
 * Permission result callback that ignores the granted flag and does nothing.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.activity.result.ActivityResultCallback

internal object ComposeBroadcastFragmentOnCreateClosure : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) = Unit

}
