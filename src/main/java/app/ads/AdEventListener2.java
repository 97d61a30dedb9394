/*
 * Receives overlay show requests and action reports carrying an enabled flag, a code, and
 * optionally a message and details.
 */
package app.ads;

public interface AdEventListener2 {
    void showOverlay(overlay.OverlayInfo overlayInfo);

    void handleAction(boolean enabled, int code);

    void handleActionWithMessage(boolean enabled, int code, String message);

    void handleActionWithDetails(boolean enabled, int code, String message, String details);
}
