/*
 * Replaces the state's subcategory list with the list passed in and leaves every other field
 * unchanged, so an empty list clears the choices.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.groups.model.GroupSubcategory
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>.onCategoryChange(
    subCategories: List<GroupSubcategory>
) {
    reduce {
        state.copy(subcategoriesList = subCategories)
    }
}
