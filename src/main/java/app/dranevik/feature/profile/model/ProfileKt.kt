/*
 * Maps userRoles to a UserRole; only "app_admin" gives ADMIN.
 */
@file:JvmName("ProfileKt")

package app.dranevik.feature.profile.model

val Profile.userRole:UserRole
    get() {
        return if(userRoles=="app_admin") UserRole.ADMIN else UserRole.USER
    }
