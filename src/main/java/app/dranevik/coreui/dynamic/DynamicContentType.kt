/*
 * Maps each content kind to the string the backend sends. The adapter uses each entry's position
 * as the view type, so reordering the entries changes the view types.
 */
package app.dranevik.coreui.dynamic

/**
 * The kinds of [ContentUi], by the type string the backend sends.
 */
enum class DynamicContentType(val type: String) {
    TEXT("text"),
    VIDEO("video"),
    AUDIO("audio"),
    IMAGE("image"),
    BUTTON("button"),
    LINK("link"),
    NEXT_POST("next_post"),
    DIVIDER("divider"),
    NUMBER("number"),
    BULLET("bullet"),
    FILE("file"),
}
