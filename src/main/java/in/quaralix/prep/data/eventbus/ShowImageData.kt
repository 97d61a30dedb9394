/*
 * Plain mutable holder for one image string, compared by identity rather than by value.
 */
package `in`.quaralix.prep.data.eventbus

class ShowImageData(var image : String)
