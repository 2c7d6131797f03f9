/*
 * String keys and values for group types, member roles and member status, plus a few keys shared
 * between screens.
 */
package app.dranevik.core.status

object GroupCons {
     const val GROUP_TYPE_PRIVATE = "private"
     const val GROUP_TYPE_PUBLIC = "public"
     /**
      * MEMBER and MEMBER_ROLE_MEMBER hold the same string, so a comparison cannot tell them apart.
      */
     const val MEMBER = "member"
     const val MEMBERS = "members"
     const val MEMBER_ROLE_ADMIN = "admin"
     const val MEMBER_ROLE_MEMBER = "member"
     const val MEMBER_ROLE_OWNER = "owner"
     const val MEMBER_ROLE_REQUESTED = "requested"
     const val MEMBER_ROLE_INVITED = "invited"
     const val MEMBER_STATUS_LEFT = "left"
     const val REQUEST_TO_JOIN = "request_to_join"
     const val REFRESH = "refresh"
     const val RESULT_LOCATION = "LOCATION"
}
