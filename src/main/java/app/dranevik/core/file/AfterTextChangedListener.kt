/*
 * Single-method callback that is handed an Editable to act on.
 */
package app.dranevik.core.file

import android.text.Editable

interface AfterTextChangedListener {
    fun afterTextChanged(text: Editable)
}
