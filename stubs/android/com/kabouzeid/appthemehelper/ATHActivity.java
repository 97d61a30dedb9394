/*
 * Stand-in for app-theme-helper (com.kabouzeid.appthemehelper), because that library is not
 * served by any registry this build can use. The app only names the activity type and calls
 * recreate() on it.
 */
package com.kabouzeid.appthemehelper;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of themed screens. */
public class ATHActivity extends AppCompatActivity {
}
