package `in`.quaralix.prep.data

import androidx.appcompat.app.AppCompatActivity

/**
 * Hands the current activity to what needs one.
 */
class ActivityModule(val activity: AppCompatActivity)
