/*
 * Serializable model whose only field, list, holds an ArrayList of strings.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ReadReceiptModel(val list: ArrayList<String>) {
    companion object
}
