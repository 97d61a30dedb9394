/*
 * Activity lifecycle callbacks that report screen views and feed CleverTap. On resume,
 * getScreenName maps the activity's lower-cased local class name to a reporting label, often built
 * from intent extras, and passes it to App.trackScreen; CleverTap is then told about the resume.
 * On create, notification-click extras and the intent's data URI are pushed to CleverTap. On
 * pause, every registered CleverTap instance is flushed. Each CleverTap step sits in its own
 * catch-all, so one failing step does not stop the next or break the lifecycle call.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;

import in.quaralix.prep.App;

import java.util.Map;

public class ScreenNameTracker implements Application.ActivityLifecycleCallbacks {

    // Maps an activity's lower-cased class name to the screen name reported for it; null means the screen is not reported.
    public String getScreenName(String str, Activity activity, boolean z) {
        // str2 is the fallback label, the name with every "ui." removed: "ui.main.examactivity"
        // becomes "main.examactivity". It is returned for several outcomes: after "Other-" for
        // unmatched names, as-is when a feed web view lacks a title, and from the outer catch.
        String str2 = str.replace("ui.", "");
        // Stays empty unless the feed web view branch appends a "-" plus the feed title.
        String str3 = "";
        try {
            // Checks use contains() in a fixed order, so the first text found anywhere in the name
            // decides, package segments included. homeactivity is tested before any extras are
            // read, so it returns null even for an intent with no extras.
            if (str.contains("homeactivity")) {
                return null;
            }
            if (str.contains("testsolutionactivity")) {
                // getExtras() is null for an intent without extras. The resulting
                // NullPointerException lands in the outer catch, so "ui.testsolutionactivity" with
                // no extras is reported as "testsolutionactivity".
                if (activity.getIntent().getExtras().containsKey("from_liveclass")) {
                    return ("Edge-Tests-Solution Page-" + activity.getIntent().getExtras().getString("url"));
                }
                // Bundle.getString returns null for a missing key, and string concatenation turns
                // that into the text "null", giving "Tests-Solution Page-null".
                return ("Tests-Solution Page-" + activity.getIntent().getExtras().getString("url"));
            } else if (str.contains("testupgradeactivity")) {
                return null;
            } else {
                if (str.contains("youtubechannellistactivity")) {
                    return null;
                }
                if (str.contains("basiclearnactivity")) {
                    return null;
                }
                if (str.contains("mockframeactivity")) {
                    return null;
                }
                if (str.contains("lessonwebviewactivity")) {
                    return ("Lessons-WebViewActivity-" + activity.getIntent().getExtras().getString("url"));
                } else if (str.contains("feeddetailviewactivity")) {
                    // The key is "toolbar title" with a space; without it the label becomes
                    // "Feed-null Page".
                    return ("Feed-" + activity.getIntent().getExtras().getString("toolbar title") + " Page");
                } else {
                    if (str.contains("feedwebview")) {
                        // This inner try returns "Feed-Detailview" on failure, instead of the
                        // stripped class name the outer catch would return.
                        try {
                            if (activity.getIntent().getExtras().containsKey("title")) {
                                if (activity.getIntent().getExtras().containsKey("feedtitle")) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("-");
                                    sb.append(activity.getIntent().getExtras().getString("feedtitle"));
                                    str3 = sb.toString();
                                }
                                // With title "A" and feedtitle "B", this builds
                                // "Feed-DetailView-A-B"; with only title "A", it builds
                                // "Feed-DetailView-A". Without a title, str2 is returned
                                // unchanged.
                                str2 = "Feed-DetailView-" + activity.getIntent().getExtras().getString("title") + str3;
                            }
                            return str2;
                        } catch (Exception unused) {
                            return "Feed-Detailview";
                        }
                    } else if (str.contains("ebooksdownloadpage")) {
                        return "EbooksDownloadPage";
                    } else {
                        if (str.contains("impartuswebviewactivity")) {
                            return "ImpartusStreaming";
                        }
                        if (str.contains("zoneactivity")) {
                            // Reads the "com.feed.titles" extra, for example "ZonePage - Banking";
                            // note the spaces around the dash, unlike most labels here.
                            return ("ZonePage - " + activity.getIntent().getExtras().getString("com.feed.titles"));
                        } else if (str.contains("summeryactivity")) {
                            return null;
                        } else {
                            if (str.contains("solutionappfilteractivity")) {
                                return "Tests-Solution Filter Page";
                            }
                            if (str.contains("liveclassseeallactivity")) {
                                // Intent.getStringExtra returns null instead of throwing when the
                                // intent has no extras, so this gives "Edge-See_All_Page-null"
                                // rather than falling back to the class name.
                                return ("Edge-See_All_Page-" + activity.getIntent().getStringExtra("header"));
                            } else if (str.contains("liveallsessionsactivity")) {
                                return null;
                            } else {
                                if (str.contains("discusscustomcategoryactivity")) {
                                    return ("Edge-Discuss_Page-" + activity.getIntent().getExtras().getString("_EXTRA_CATEGORY_ID"));
                                } else if (str.contains("discussauthorpostsactivity")) {
                                    // The key check avoids a "-null" suffix, but getExtras() must
                                    // still be non-null or the outer catch returns the stripped
                                    // name.
                                    if (activity.getIntent().getExtras().containsKey("_EXTRA_AUTHOR_ID")) {
                                        return ("Discuss-AuthorPage-" + activity.getIntent().getExtras().getString("_EXTRA_AUTHOR_ID"));
                                    }
                                    return "Discuss-AuthorPage";
                                } else if (str.contains("gkmoduleactivity")) {
                                    // The null check keeps a present-but-null "comingFrom" from
                                    // throwing in equalsIgnoreCase. Any other value, or none,
                                    // selects the current-affairs label; "WORDQUIZ" still counts
                                    // as the flash-card case.
                                    if (activity.getIntent().getExtras().containsKey("comingFrom") && activity.getIntent().getExtras().getString("comingFrom") != null && activity.getIntent().getExtras().getString("comingFrom").equalsIgnoreCase("wordQuiz")) {
                                        return ("GK-FlashCard-Test-" + activity.getIntent().getExtras().getString("date"));
                                    }
                                    return ("GK-CurrentAffairsPage-Test-" + activity.getIntent().getExtras().getString("date"));
                                } else if (str.contains("gksolutionactivity")) {
                                    if (activity.getIntent().getExtras().containsKey("comingFrom") && activity.getIntent().getExtras().getString("comingFrom") != null && activity.getIntent().getExtras().getString("comingFrom").equalsIgnoreCase("wordQuiz")) {
                                        return ("GK-FlashCard-Test-Solution Page-" + activity.getIntent().getExtras().getString("date"));
                                    }
                                    return ("GK-CurrentAffairsPage-Test-Solution Page-" + activity.getIntent().getExtras().getString("date"));
                                } else {
                                    if (str.contains("discussinappnotificationactivity")) {
                                        return "Discuss-NotificationPage";
                                    }
                                    if (str.contains("livetodayclasslistactivity")) {
                                        return ("Edge-Calendar Page-" + activity.getIntent().getExtras().getString("url"));
                                    } else if (str.contains("videoactivity")) {
                                        if (activity.getIntent().getExtras().containsKey("from_liveclass")) {
                                            return ("Edge-VideosView Page-" + activity.getIntent().getExtras().getString("url"));
                                        }
                                        return ("Lessons-VideosView Page-" + activity.getIntent().getExtras().getString("url"));
                                    } else if (str.contains("mocktestsectionlistactivity")) {
                                        return "Tests-Mocks-Category Page";
                                    } else {
                                        if (str.contains("testmoduleactivity")) {
                                            return ("Tests-Exam Page-" + activity.getIntent().getExtras().getString("url"));
                                        }
                                        if (str.contains("basicassertdataactivity")) {
                                            // equals is called on the "type" value, so a missing
                                            // type throws, reaches the outer catch, and neither
                                            // Lessons label is returned.
                                            if (activity.getIntent().getExtras().getString("type").equals("tips")) {
                                                return "Lessons-Tips & Trick Page";
                                            }
                                            return "Lessons-Word List Page";
                                        } else if (str.contains("gkframeactivity")) {
                                            if (activity.getIntent().getExtras().containsKey("word_cloud_click_url")) {
                                                // The label carries the full click URL extra;
                                                // without that key, the plain current-affairs label
                                                // is used.
                                                return ("GK-WordCloudPage-" + activity.getIntent().getExtras().getString("word_cloud_click_url"));
                                            }
                                            return "GK-CurrentAffairsPage";
                                        }
                                        if (str.contains("wordcloudactivity")) {
                                            return "GK-WordCloudPage";
                                        }
                                        if (str.contains("testappfilteractivity")) {
                                            return "Tests-Exam Filter Page";
                                        }
                                        if (str.contains("discussviewpermapostbyauthor")) {
                                            // hasExtra is false when the intent has no extras, so
                                            // the getExtras() call that follows only runs with
                                            // extras present.
                                            if (activity.getIntent().hasExtra("_EXTRA_POST_ID")) {
                                                return ("Discuss-ViewPost-" + activity.getIntent().getExtras().getString("_EXTRA_POST_ID"));
                                            }
                                            return "Discuss-ViewPost";
                                        } else if (str.contains("discusscommentactivity")) {
                                            // Unlike the view-post branch, the post id is read
                                            // without a key check, so a missing id gives
                                            // "Discuss-Comment Page-null".
                                            return ("Discuss-Comment Page-" + activity.getIntent().getExtras().getString("_EXTRA_POST_ID"));
                                        } else {
                                            if (str.contains("discusspermalinkactivity")) {
                                                // This branch is the only one that null-checks the
                                                // intent and its extras. If either is null, control
                                                // falls to the permaid check below, which then
                                                // throws and ends in the outer catch.
                                                if (activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().getExtras().containsKey("is_qod")) {
                                                    return "Discuss-QOD";
                                                }
                                                if (activity.getIntent().getExtras().containsKey("permaid")) {
                                                    return ("Discuss-Permalink Page-" + activity.getIntent().getExtras().getString("permaid"));
                                                }
                                                return "Discuss-Permalink Page";
                                            }
                                            if (str.contains("podcastlistactivity")) {
                                                return "PodCastList";
                                            }
                                            if (str.contains("flashcardsactivity")) {
                                                return "FlashCard Page";
                                            }
                                            if (str.contains("createpostbase")) {
                                                return "Discuss-Create Post Page";
                                            }
                                            if (str.contains("discussleaderboardactivity")) {
                                                return "Discuss-LeaderBoard Page";
                                            }
                                            if (str.contains("normalwebviewactivity")) {
                                                // containsKey runs on getExtras(), so an intent
                                                // without extras throws here, even though
                                                // getStringExtra alone would tolerate that.
                                                if (activity.getIntent().getExtras().containsKey("from_liveclass")) {
                                                    return ("Edge-NormalWebViewActivity " + activity.getIntent().getStringExtra("web_url"));
                                                }
                                                return ("NormalWebViewActivity " + activity.getIntent().getStringExtra("web_url"));
                                            } else if (str.contains("youtubevideolistactivity")) {
                                                if (activity.getIntent().getExtras().containsKey("from_liveclass")) {
                                                    return ("Edge-YoutubePlayer-course_id-" + activity.getIntent().getExtras().getString("course_id"));
                                                }
                                                return "YoutubePlayerView";
                                            } else if (str.contains("gkquizloaderactivity")) {
                                                return null;
                                            } else {
                                                // Unmatched names are reported as "Other-" plus the
                                                // stripped name: "ui.profileactivity" gives
                                                // "Other-profileactivity". Only names containing
                                                // testsectionactivity are suppressed at this point.
                                                if (!str.contains("testsectionactivity")) {
                                                    return "Other-" + str2;
                                                }
                                                return null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception unused2) {
            // Any exception from the extras lookups still reports the screen, under the stripped
            // class name rather than a built label.
            return str2;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Called on every activity creation, before the two pushes below.
        CleverTapAPI.setAppForeground(true);
        try {
            // Each push has its own catch-all, so a failure here, for example a null default
            // instance or missing extras, does not skip the data push or disturb activity
            // creation.
            CleverTapAPI.getDefaultInstance(App.instance).pushNotificationClickedEvent(activity.getIntent().getExtras());
        } catch (Throwable unused) {
        }
        try {
            // getData() is null for intents opened without a URI, and that null is handed to
            // pushDeepLink unchanged.
            Uri data = activity.getIntent().getData();
            CleverTapAPI.getDefaultInstance(App.instance).pushDeepLink(data);
        } catch (Throwable unused2) {
        }
    }

    /**
     * Destroy, save-state, start and stop events are not used; only create, pause and resume do
     * work.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            CleverTapAPI instance = CleverTapAPI.getDefaultInstance(App.instance);
            // Every instance in the registry is flushed, not just the default one. Null entries
            // are skipped, and a flush that throws does not stop the remaining instances.
            Map<String, CleverTapAPI> sessions = CleverTapAPI.getInstances();
            if (sessions != null) {
                for (String key : sessions.keySet()) {
                    CleverTapAPI instance2 = sessions.get(key);
                    if (instance2 != null) {
                        try {
                            instance2.flush();
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        } catch (Throwable unused2) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // getApplicationContext() is cast to App, so the application class must be App. A null
        // label from getScreenName goes to trackScreen unchanged. Only NullPointerException is
        // caught here, unlike the catch-alls used for CleverTap.
        try {
            ((App) activity.getApplicationContext()).trackScreen(getScreenName(activity.getLocalClassName().toLowerCase(), activity, true));
        } catch (NullPointerException unused) {
        }
        try {
            CleverTapAPI.getDefaultInstance(App.instance);
            // Runs after screen tracking, in its own catch-all, so a CleverTap failure cannot undo
            // or block the screen report.
            CleverTapAPI.onActivityResumed(activity);
        } catch (Throwable unused2) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
