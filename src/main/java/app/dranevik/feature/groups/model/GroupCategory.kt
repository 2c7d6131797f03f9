/*
 * Parcelable category holding a non-null id, name and subcategory list.
 */
package app.dranevik.feature.groups.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCategory(
    val id: Long,

    val colName: String,

    val subCategory: List<GroupSubcategory>
) : Parcelable
