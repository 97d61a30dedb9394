/*
 * Holds one process-wide Boolean that stays null until something assigns it.
 */
package app.ads;

@AdsInternal
public final class FlagHolder {
    public static Boolean cachedFlag = null;
}
