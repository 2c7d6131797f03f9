/*
 * Reducer step that swaps in the given subcategory list and keeps every other state field through
 * copy. Passing null stores null, so the list is cleared rather than left unchanged.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupSubcategory
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnCategoryChangeClosure(
  private val subCategories: List<GroupSubcategory>?
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
  override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
    syntax.reduce { state.copy(subcategoriesList = subCategories) }
  }
}
