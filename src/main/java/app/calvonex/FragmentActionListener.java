/*
 * Callback through which a MockTestSectionListFragment is handed to the implementing code.
 */
package app.calvonex;

public interface FragmentActionListener {
    void onFragmentAction(MockTestSectionListFragment fragment);
}
