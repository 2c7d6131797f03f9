/*
 * Second permission result callback; a grant or denial triggers nothing further.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.activity.result.ActivityResultCallback

internal object ComposeBroadcastFragmentOnCreateClosure2 : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) = Unit
}
