/*
 * Bit flags for where a divider is drawn, with checks that mask a rule value against one flag, so
 * a combined value such as MIDDLE or TOP passes both checks.
 */
package app.dranevik.coreui.recyclerview.decorator.rule

object Rules {

    const val MIDDLE = 0x0001

    const val BOTTOM = 0x0002

    const val TOP = 0x0004

    @DividerRule
    fun checkAllRule(@DividerRule rule: Int): Boolean {
        // True when at least one of the three bits is set, so a rule of 0 fails.
        return checkTopRule(rule) || checkMiddleRule(rule) || checkBottomRule(rule)
    }

    @DividerRule
    fun checkTopRule(@DividerRule rule: Int): Boolean {
        return rule and TOP != 0
    }

    @DividerRule
    fun checkMiddleRule(@DividerRule rule: Int): Boolean {
        return rule and MIDDLE != 0
    }

    @DividerRule
    fun checkBottomRule(@DividerRule rule: Int): Boolean {
        return rule and BOTTOM != 0
    }
}
