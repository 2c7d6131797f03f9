// Stand-in for com.daasuu:mp4compose (not served by Maven Central): only what the app calls.
package com.daasuu.mp4compose

enum class FillMode {
    /**
     * This stub has only this value; mp4compose's FillMode also has PRESERVE_ASPECT_CROP and
     * CUSTOM.
     */
    PRESERVE_ASPECT_FIT,
}
