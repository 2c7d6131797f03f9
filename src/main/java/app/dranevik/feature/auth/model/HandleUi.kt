package app.dranevik.feature.auth.model

/** isFree tells whether the handle may be saved; edit marks an existing handle being edited. */
data class HandleUi(
    val handle: String = "",
    val isFree: Boolean = true,
    val edit: Boolean = false,
)
