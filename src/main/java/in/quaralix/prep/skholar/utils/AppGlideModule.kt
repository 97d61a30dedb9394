package `in`.quaralix.prep.skholar.utils

import o3.a_2

/**
 * Adds no members of its own; all behaviour is inherited from the superclass.
 */
class AppGlideModule : a_2()
