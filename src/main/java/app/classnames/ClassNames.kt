/*
 * Holds the canonical class names of the tips fragment and the word list fragment as strings.
 */
package app.classnames

import app.fragments.TipsFragment as TipsFragmentHost
import app.fragments.WordListFragment as WordListFragmentHost

object ClassNames {
    val firstClassName = TipsFragmentHost::class.java.canonicalName as String
    val secondClassName = WordListFragmentHost::class.java.canonicalName as String
}
