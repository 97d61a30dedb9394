/*
 * Config implementation exposing a mutable, nullable limit field set to 3.
 */
package app.config

class DefaultConfig(limit: Int?) : Config {
    @JvmField
    var limit: Int? = 3
}
