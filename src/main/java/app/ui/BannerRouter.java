/*
 * Dispatches a tapped list entry to an activity by reading a kind code from index 6 of the entry's
 * inner list. openBannerItem accepts the numeric codes 0 to 4, openMockItem accepts the text codes
 * "m" and "pnolevel", and any other code starts nothing. Both methods read the same entry layout:
 * a URL at index 5, and a title or name at index 0, which for banner kind 4 is a list whose first
 * element is the header. Every path that opens MockFrameActivity or MockTestSectionListActivity
 * copies the wallet amount and time from the calling HomeActivity's text views while its wallet
 * layout exists and is visible. The banner name is attached only when non-null, and neither method
 * keeps state between calls.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.quaralix.prep.ui.component.basicassert.BasicAssertDataActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.mock.MockFrameActivity;
import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;
import in.quaralix.prep.ui.component.webview.NormalWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a tapped home-screen banner or mock-test item to the screen for its kind.
 */
public class BannerRouter {
    /**
     * Filled lazily by getInstance and separate from PROVIDER, so code that uses both gets two
     * objects. The class has no fields, so either object routes the same way.
     */
    public static BannerRouter instance;
    /**
     * Built eagerly when the class loads, independent of the instance field.
     */
    public static final BannerRouter PROVIDER = new BannerRouter();

    /**
     * Synchronized so two threads calling at once cannot both see null and build separate objects.
     * After the first call it returns the same object each time, unless the public instance field
     * is reassigned.
     */
    public static synchronized BannerRouter getInstance() {
        if (instance == null)
            instance = new BannerRouter();
        return instance;
    }

    /**
     * Reads the entry at position as a raw List and branches on its kind at index 6. position must
     * be a valid index, because List.get throws IndexOutOfBoundsException otherwise. For kinds 0
     * and 1 the context is cast to HomeActivity, so those kinds throw ClassCastException from any
     * other context; kinds 2 to 4 accept any Context.
     */
    public void openBannerItem(final Context context, int position, List bannerItemList,
                               String bannerName) {
        // A null or empty list starts nothing and protects the get calls below.
        if (bannerItemList != null && bannerItemList.size() > 0) {
            // The kind is turned into text by appending it to an empty StringBuilder and then
            // stripping ".0". A Double 1.0 becomes "1.0" and then "1", a String "1" stays "1", and
            // null becomes "null", which matches no branch. Each else-if repeats this conversion.
            // Kind 0 opens MockFrameActivity in its basic_learn frame as a lesson.
            if (new StringBuilder().append("").append(((List) bannerItemList.get(position)).get(6)).toString().replace(".0", "").equals("0")) {

                // The wallet extras are the text currently shown in HomeActivity's amount and time
                // views. They are copied only while the wallet layout is non-null and visible.
                if (((HomeActivity) context).baseWalletLayout != null &&
                        ((HomeActivity) context).baseWalletLayout.getVisibility() == View.VISIBLE) {
                    // The four launches in this branch differ only in whether banner_name and the
                    // wallet extras are present. The title comes from index 0 and the url from
                    // index 5, and both are cast to String.
                    if (bannerName != null) {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("banner_name", bannerName)
                                .putExtra("bundle.wallet.amount", ((HomeActivity) context).walletAmountTextView.getText().toString())
                                .putExtra("bundle.wallet.time", ((HomeActivity) context).walletTimeTextView.getText().toString())
                                .putExtra("type", "lesson")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    } else {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("bundle.wallet.amount", ((HomeActivity) context).walletAmountTextView.getText().toString())
                                .putExtra("bundle.wallet.time", ((HomeActivity) context).walletTimeTextView.getText().toString())
                                .putExtra("type", "lesson")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    }
                } else {
                    // When the wallet is hidden or absent, the launch is the same lesson launch
                    // without wallet extras.
                    if (bannerName != null) {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("banner_name", bannerName)
                                .putExtra("type", "lesson")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    } else {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("type", "lesson")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    }
                }
            } else if (new StringBuilder().append("").append(((List) bannerItemList.get(position)).get(6)).toString().replace(".0", "").equals("1")) {

                // Kind 1 repeats the four launches of kind 0 exactly, except that type is "video"
                // instead of "lesson".
                if (((HomeActivity) context).baseWalletLayout != null &&
                        ((HomeActivity) context).baseWalletLayout.getVisibility() == View.VISIBLE) {
                    if (bannerName != null) {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("banner_name", bannerName)
                                .putExtra("bundle.wallet.amount", ((HomeActivity) context).walletAmountTextView.getText().toString())
                                .putExtra("bundle.wallet.time", ((HomeActivity) context).walletTimeTextView.getText().toString())
                                .putExtra("type", "video")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    } else {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("bundle.wallet.amount", ((HomeActivity) context).walletAmountTextView.getText().toString())
                                .putExtra("bundle.wallet.time", ((HomeActivity) context).walletTimeTextView.getText().toString())
                                .putExtra("type", "video")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    }
                } else {
                    if (bannerName != null) {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("banner_name", bannerName)
                                .putExtra("type", "video")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    } else {
                        context.startActivity(new Intent(context, MockFrameActivity.class)
                                .putExtra("com.title.bundle.frame", "basic_learn")
                                .putExtra("type", "video")
                                .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0))
                                .putExtra("url", (String) ((List) bannerItemList.get(position)).get(5)));
                    }
                }
            } else if (new StringBuilder().append("").append(((List) bannerItemList.get(position)).get(6)).toString().replace(".0", "").equals("2")) {

                // Kind 2 opens BasicAssertDataActivity with type "word" and only the title. It
                // sends no URL or wallet extras and does not cast the context.
                if (bannerName != null) {
                    context.startActivity(new Intent(context, BasicAssertDataActivity.class)
                            .putExtra("banner_name", bannerName)
                            .putExtra("type", "word")
                            .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0)));
                } else {
                    context.startActivity(new Intent(context, BasicAssertDataActivity.class)
                            .putExtra("type", "word")
                            .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0)));
                }
            } else if (new StringBuilder().append("").append(((List) bannerItemList.get(position)).get(6)).toString().replace(".0", "").equals("3")) {

                // Kind 3 is the same as kind 2, with type "tips".
                if (bannerName != null) {
                    context.startActivity(new Intent(context, BasicAssertDataActivity.class)
                            .putExtra("banner_name", bannerName)
                            .putExtra("type", "tips")
                            .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0)));
                } else {
                    context.startActivity(new Intent(context, BasicAssertDataActivity.class)
                            .putExtra("type", "tips")
                            .putExtra("title", (String) ((List) bannerItemList.get(position)).get(0)));
                }
            } else if (new StringBuilder().append("").append(((List) bannerItemList.get(position)).get(6)).toString().replace(".0", "").equals("4")) {

                // Kind 4 opens a web view. web_url comes from index 5, but action_header is the
                // first element of index 0, which here must be an ArrayList rather than the String
                // the other kinds read; a String there throws ClassCastException. Codes other than
                // 0 to 4 pass every branch and start nothing.
                if (bannerName != null) {
                    context.startActivity(new Intent(context, NormalWebViewActivity.class)
                            .putExtra("banner_name", bannerName)
                            .putExtra("web_url", (String) ((List) bannerItemList.get(position)).get(5))
                            .putExtra("action_header", (String) ((ArrayList) ((List) bannerItemList.get(position)).get(0)).get(0)));
                } else {
                    context.startActivity(new Intent(context, NormalWebViewActivity.class)
                            .putExtra("web_url", (String) ((List) bannerItemList.get(position)).get(5))
                            .putExtra("action_header", (String) ((ArrayList) ((List) bannerItemList.get(position)).get(0)).get(0)));
                }
            }
        }
    }

    /**
     * Unlike openBannerItem, this method casts the kind at index 6 straight to String and compares
     * it case-insensitively. A numeric value there throws ClassCastException, and null matches
     * nothing. Only "m" and "pnolevel" start an activity; "plevel" and any other code are ignored.
     */
    public void openMockItem(final Context context, int position, final List mockItemList,
                             String bannerName) {
        // A null or empty list does nothing.
        if (mockItemList != null && mockItemList.size() > 0) {
            // "m" opens the section list for the mock test whose URL is at index 5.
            if ("m".equalsIgnoreCase((String) ((List) mockItemList.get(position)).get(6))) {
                Intent mockIntent = new Intent(context,
                        MockTestSectionListActivity.class);
                mockIntent.putExtra("mock_test_url",
                        (String) ((List) mockItemList.get(position)).get(5));
                // Index 0 is sent twice, as the mock type and as the language extra, so both keys
                // always carry the same value.
                mockIntent.putExtra("bundle.mock.type",
                        (String) ((List) mockItemList.get(position)).get(0));
                mockIntent.putExtra("com.title.bundle.language",
                        (String) ((List) mockItemList.get(position)).get(0));

                // The cast to HomeActivity runs on every "m" tap, so this path needs a
                // HomeActivity context even when no wallet is shown.
                if (((HomeActivity) context).baseWalletLayout != null &&
                        ((HomeActivity) context).baseWalletLayout.getVisibility() == View.VISIBLE) {
                    mockIntent.putExtra("bundle.wallet.time", ((HomeActivity) context).walletTimeTextView.getText().toString());
                    mockIntent.putExtra("bundle.wallet.amount", ((HomeActivity) context).walletAmountTextView.getText().toString());
                }

                // Because the extras are collected on one Intent before launching, a null banner
                // name is simply skipped instead of needing a separate launch as in
                // openBannerItem.
                if (bannerName != null) {
                    mockIntent.putExtra("banner_name", bannerName);
                }
                context.startActivity(mockIntent);
            } else if (!"plevel".equalsIgnoreCase((String) ((List) mockItemList.get(position)).get(6))) {
                // Reached for any code except "m" and "plevel", but only "pnolevel" launches
                // anything, opening MockFrameActivity in its "mock_test" frame.
                if ("pnolevel".equalsIgnoreCase((String) ((List) mockItemList.get(position)).get(6))) {
                    Intent mockIntent = new Intent(context,
                            MockFrameActivity.class);

                    // This path has the same HomeActivity requirement and the same wallet rule as
                    // the "m" path.
                    if (((HomeActivity) context).baseWalletLayout != null &&
                            ((HomeActivity) context).baseWalletLayout.getVisibility() == View.VISIBLE) {
                        mockIntent.putExtra("bundle.wallet.time", ((HomeActivity) context).walletTimeTextView.getText().toString());
                        mockIntent.putExtra("bundle.wallet.amount", ((HomeActivity) context).walletAmountTextView.getText().toString());
                    }

                    mockIntent.putExtra("mock_test_url",
                            (String) ((List) mockItemList.get(position)).get(5));
                    // otherTest and nameOfOtherText are sent only on this path. nameOfOtherText
                    // carries the same index-0 value used for the mock type and language.
                    mockIntent.putExtra("otherTest", true);
                    mockIntent.putExtra("nameOfOtherText",
                            (String) ((List) mockItemList.get(position)).get(0));
                    mockIntent.putExtra("bundle.mock.type",
                            (String) ((List) mockItemList.get(position)).get(0));
                    mockIntent.putExtra("com.title.bundle.language",
                            (String) ((List) mockItemList.get(position)).get(0));
                    mockIntent.putExtra("com.title.bundle.frame", "mock_test");

                    if (bannerName != null) {
                        mockIntent.putExtra("banner_name", bannerName);
                    }

                    context.startActivity(mockIntent);
                }
            }
        }
    }
}
