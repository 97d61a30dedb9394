package `in`.quaralix.prep.data

import android.content.Context

/**
 * Hands the application context to the data layer (RemoteData reads preferences through it).
 */
class ContextModule(val context: Context)
