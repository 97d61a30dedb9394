/*
 * Callbacks for a page becoming hidden or shown, and for setting its loading flag.
 */
package app.ui;

public interface PageStateListener {
    void onHide();

    void onShow();

    void setLoading(boolean loading);
}
