/*
 * Callback through which a MockTestFragment is handed to the implementing code.
 */
package app.calvonex;

public interface ActionListener {
    void onAction(MockTestFragment mockTestFragment);
}
