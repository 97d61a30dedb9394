package app.config

/** The type of ConfigHolder.defaultConfig; DefaultConfig is the one kind there is. */
interface Config
