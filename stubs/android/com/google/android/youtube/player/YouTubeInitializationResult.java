/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), because it is
 * not served by any registry (it was a jar download only). Nothing can play here: every player
 * view reports SERVICE_MISSING to its initialization listener.
 */
package com.google.android.youtube.player;

/** Why a player could not be started. */
public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, UNKNOWN_ERROR;

    /** The user can fix none of these here: the player service does not exist in this build. */
    public boolean isUserRecoverableError() {
        return false;
    }
}
