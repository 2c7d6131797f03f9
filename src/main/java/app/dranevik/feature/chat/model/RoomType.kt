/*
 * Ties each room kind to the lowercase string held in its type property.
 */
package app.dranevik.feature.chat.model

enum class RoomType(val type: String) {
    INDIVIDUAL("individual"),
    BROADCAST("broadcast"),
    GROUP("group"),
    INDIVIDUAL_GROUP("individual_group")
}
