/*
 * Holds a shared, replaceable default Config, initially a DefaultConfig.
 */
package app.config

class ConfigHolder {
    companion object {
        @JvmField
        var defaultConfig: Config = DefaultConfig(null)
    }
}
