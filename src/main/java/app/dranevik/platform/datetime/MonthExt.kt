/*
 * Gives a month's three-letter title-case label, e.g. JANUARY becomes "Jan".
 */
package app.dranevik.platform.datetime

import java.time.Month

fun Month.titleCase() : String = toString().lowercase().replaceFirstChar { it.uppercase() }.substring(0,3)
