package `in`.quaralix.prep.skholar.utils

import com.bumptech.glide.module.AppGlideModule

/**
 * Adds no members of its own; all behaviour is inherited from the superclass.
 */
class AppGlideModule : AppGlideModule()
