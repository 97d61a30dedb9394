/*
 * Static helpers check for an active network, test whether text looks like a YouTube link, and
 * show one short toast at a time. The instance method buildBannerInfo turns a banner's type string
 * into a BannerInfo. It first uses a fixed table for special codes, and otherwise searches four
 * lists of the home model held by LargeDataHandler, in a set order, for an entry whose index-2
 * value equals the type.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import in.quaralix.prep.data.eventbus.BannerInfo;
import in.quaralix.prep.data.manipulation.LargeDataHandler;

import java.util.List;
import java.util.regex.Pattern;

public class BannerUtils {
    /**
     * Holds the most recent toast so showToast can cancel it before showing the next one. It is
     * shared by all callers.
     */
    public static Toast toast;

    public static boolean isNetworkAvailable(Context context) {
        // "connectivity" is the connectivity service name. No active network gives null and
        // therefore false, and a network that is still connecting already counts as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static boolean isYoutubeUrl(String youTubeURl) {
        // Null, empty or whitespace-only input is rejected before the pattern runs.
        if (youTubeURl == null || youTubeURl.trim().contentEquals("")) {
            return false;
        }
        return Pattern.compile("^(?:https?:\\/\\/)?(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", 2).matcher(youTubeURl.trim()).find();
    }

    /**
     * Cancelling the previous toast first means rapid calls replace the message instead of waiting
     * behind earlier ones.
     */
    public static void showToast(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * type must be non-null, because every branch begins with type.equals. Each result passes the
     * same number as both code arguments of BannerInfo.
     */
    public BannerInfo buildBannerInfo(String position, String type, String bannerImageUrl, String bannerName) {
        BannerInfo bannerInfo;
        // In the fixed table, "-8", "-9", "-10" and "-11" map to themselves, while the others
        // shift. For example, "-1" becomes -4, "-2" becomes -3 and "0" becomes -2.
        if (type.equals("-8")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -8, -8, bannerName);
        } else if (type.equals("-4")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -5, -5, bannerName);
        } else if (type.equals("-5")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -6, -6, bannerName);
        } else if (type.equals("-6")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -7, -7, bannerName);
        } else if (type.equals("-1")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -4, -4, bannerName);
        } else if (type.equals("-2")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -3, -3, bannerName);
        } else if (type.equals("-9")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -9, -9, bannerName);
        } else if (type.equals("-10")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -10, -10, bannerName);
        } else if (type.equals("-11")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -11, -11, bannerName);
        } else if (type.equals("0")) {
            bannerInfo = new BannerInfo(position, bannerImageUrl, -2, -2, bannerName);
        } else {
            // Any other type is searched in lessonList, lessonsGrid, testList and testsGrid, in
            // that order. The first match returns its list position together with a marker for the
            // list: 3, 300, 100 or 50, and 200 or 60. A type present in two lists therefore
            // resolves to the earlier one.
            int i;
            if (LargeDataHandler.getInstance().getHomeModel() != null && LargeDataHandler.getInstance().getHomeModel().getLessonList().size() > 0) {
                i = 0;
                while (i < LargeDataHandler.getInstance().getHomeModel().getLessonList().size()) {
                    // The entry's index-2 value is stringified and stripped of ".0", so a stored
                    // 7.0 matches type "7". If lessonList entry 4 holds 7.0, the result is
                    // BannerInfo(position, url, 4, 3, name).
                    if (type.equals(new StringBuilder().append("").append(((List) LargeDataHandler.getInstance().getHomeModel().getLessonList().get(i)).get(2)).toString().replace(".0", ""))) {
                        return new BannerInfo(position, bannerImageUrl, i, 3, bannerName);
                    }
                    i++;
                }
            }
            if (LargeDataHandler.getInstance().getHomeModel() != null && LargeDataHandler.getInstance().getHomeModel().getLessonsGrid().size() > 0) {
                i = 0;
                while (i < LargeDataHandler.getInstance().getHomeModel().getLessonsGrid().size()) {
                    if (type.equals(new StringBuilder().append("").append(((List) LargeDataHandler.getInstance().getHomeModel().getLessonsGrid().get(i)).get(2)).toString().replace(".0", ""))) {
                        return new BannerInfo(position, bannerImageUrl, i, 300, bannerName);
                    }
                    i++;
                }
            }
            if (LargeDataHandler.getInstance().getHomeModel() != null && LargeDataHandler.getInstance().getHomeModel().getTestList().size() > 0) {
                i = 0;
                while (i < LargeDataHandler.getInstance().getHomeModel().getTestList().size()) {
                    if (type.equals(new StringBuilder().append("").append(((List) LargeDataHandler.getInstance().getHomeModel().getTestList().get(i)).get(2)).toString().replace(".0", ""))) {
                        // In the test lists, type "1" gets its own marker (100 here, 200 in
                        // testsGrid) instead of 50 or 60.
                        if (type.equals("1")) {
                            return new BannerInfo(position, bannerImageUrl, i, 100, bannerName);
                        }
                        return new BannerInfo(position, bannerImageUrl, i, 50, bannerName);
                    }
                    i++;
                }
            }
            if (LargeDataHandler.getInstance().getHomeModel() != null && LargeDataHandler.getInstance().getHomeModel().getTestsGrid().size() > 0) {
                i = 0;
                while (i < LargeDataHandler.getInstance().getHomeModel().getTestsGrid().size()) {
                    if (type.equals(new StringBuilder().append("").append(((List) LargeDataHandler.getInstance().getHomeModel().getTestsGrid().get(i)).get(2)).toString().replace(".0", ""))) {
                        if (type.equals("1")) {
                            return new BannerInfo(position, bannerImageUrl, i, 200, bannerName);
                        }
                        return new BannerInfo(position, bannerImageUrl, i, 60, bannerName);
                    }
                    i++;
                }
            }
            // When there is no home model, or no list matches, both values are -1.
            bannerInfo = new BannerInfo(position, bannerImageUrl, -1, -1, bannerName);
        }
        return bannerInfo;
    }
}
