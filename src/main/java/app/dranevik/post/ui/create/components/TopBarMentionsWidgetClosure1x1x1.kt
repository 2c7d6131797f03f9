/*
 * Passes each mention string it receives unchanged to onMentionClicked, adding nothing else.
 */
package app.dranevik.post.ui.create.components

internal class TopBarMentionsWidgetClosure1x1x1(
    private val onMentionClicked: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(mention: String) {
        onMentionClicked.invoke(mention)
    }
}
