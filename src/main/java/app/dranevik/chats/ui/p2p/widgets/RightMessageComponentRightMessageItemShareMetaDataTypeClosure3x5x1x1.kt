/*
 * Configures a JSON builder so that decoding skips keys the target type lacks instead of failing.
 */
package app.dranevik.chats.ui.p2p.widgets

import kotlinx.serialization.json.JsonBuilder

internal object RightMessageComponentRightMessageItemShareMetaDataTypeClosure3x5x1x1 : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
