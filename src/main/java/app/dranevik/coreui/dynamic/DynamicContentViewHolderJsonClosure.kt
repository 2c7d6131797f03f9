/*
 * The configuration block for a kotlinx Json instance. Unknown keys are ignored. With
 * coerceInputValues, a null or unknown enum value for a non-nullable property that has a default
 * takes that default instead of failing.
 */
package app.dranevik.coreui.dynamic

import kotlinx.serialization.json.JsonBuilder

/**
 * Rich text may carry fields this app does not know; they are skipped.
 */
internal object DynamicContentViewHolderJsonClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
    }
}
