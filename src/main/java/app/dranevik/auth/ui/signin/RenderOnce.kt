package app.dranevik.auth.ui.signin

import app.dranevik.coreui.diffing.DiffBuilder

/**
 * diff with the field picked by a receiver lambda: set runs on the first render and whenever the
 * field changes.
 */
internal fun <Model : Any, T> DiffBuilder<Model>.renderOnce(get: Model.() -> T, set: (T) -> Unit) =
    diff(get = { it.get() }, set = set)
