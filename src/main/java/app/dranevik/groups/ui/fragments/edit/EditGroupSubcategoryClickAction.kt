/*
 * Click handler that shows a selector dialog of subcategory names and passes a listener holding
 * the same list, so a picked index points to the matching subcategory.
 */
package app.dranevik.groups.ui.fragments.edit

import android.view.View
import app.dranevik.coreui.extentions.showSelectorDialog
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentEditGroupBinding

/**
 * Opens the subcategory picker when subcategories are available.
 */
internal class EditGroupSubcategoryClickAction(
    private val subcategories: List<GroupSubcategory>?,
    private val fragment: EditGroupFragment,
    private val binding: FragmentEditGroupBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The list is fixed when this object is built, so a null list leaves the click inert until
        // a new handler is created.
        subcategories?.let {
            fragment.showSelectorDialog(
                fragment.getString(R.string.select_subcategory),
                it.map { subCategoryData -> subCategoryData.colName },
                EditGroupSubcategoryClickListener(
                    binding = binding,
                    categories = it,
                    fragment = fragment
                )
            )
        }
    }
}
