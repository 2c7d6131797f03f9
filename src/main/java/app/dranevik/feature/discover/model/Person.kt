/*
 * Carries Records with offset, limit and total counts, plus optional pitId.
 */
package app.dranevik.feature.discover.model

data class Person(
    val offset: Int,
    val limit: Int,
    val total: Int,
    val pitId: String? = null,
    val records: List<Records>
)
