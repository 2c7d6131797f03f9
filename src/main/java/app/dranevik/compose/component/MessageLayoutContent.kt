package app.dranevik.compose.component

/**
 * 组件成员
 * - [Top] 第一条message
 * - [Content] content后续元素
 * - [Bottom] 最后一条message
 * - [Reaction] 用户回应
 */
private enum class MessageLayoutContent {
    /**
     * Ordinals follow this order, with Reaction placed before Bottom.
     */
    Top, Content, Reaction, Bottom
}
