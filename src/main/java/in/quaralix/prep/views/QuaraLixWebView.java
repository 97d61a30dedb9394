/*
 * A WebView that enables JavaScript, gives secondary processes their own data directory, and wraps
 * any HTML passed to loadDataWithBaseURL in an inline stylesheet for fonts, image and iframe
 * sizing, and day or night colors. The night flag is read from shared preferences at construction,
 * in applyThemeColors and on every load, and sets the textColor and backgroundColor fields the
 * injected CSS uses. Long key presses are consumed and haptic feedback is forced off.
 */
package in.quaralix.prep.views;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import in.quaralix.regulatory.R;

public class QuaraLixWebView extends WebView {


    // SETTINGS
    public String textColor = "#000000", backgroundColor = "#404040";
    /**
     * Kept for preference lookups; applyThemeColors does nothing when it is null.
     */
    public Context context;

    public QuaraLixWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.getSettings().setJavaScriptEnabled(true);



        // From API 28 one WebView data directory cannot be shared by processes of the same app, so
        // the current process name is found by matching this pid among running processes. Any
        // failure in the lookup is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = null;
            try {
                if (context != null) {
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                }

                // The process named here keeps the default directory; every other process gets its
                // own name as the suffix.
                if(!"in.quaralix.regulatory".equals(processName)){
                    WebView.setDataDirectorySuffix(processName);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }



        // Day mode gives black text on #ffffff, night mode white text on #404040.
        SharedPreferences pref = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
        pref.edit();
        if (!pref.getBoolean("nightmode", false)) {
            textColor = "#000000";
            backgroundColor = "#ffffff";
        } else {
            textColor = "#ffffff";
            backgroundColor = "#404040";
        }

        // Scrollbars overlay the content and the vertical one is hidden.
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.setScrollbarFadingEnabled(true);
        this.setVerticalScrollBarEnabled(false);

    }

    /**
     * Re-reads the night flag and resets only the color fields, affecting the next load. Its day
     * background #e3eefd survives loadDataWithBaseURL, which replaces only a #404040 background.
     */
    public void applyThemeColors(){
        if(context!=null){
            this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            SharedPreferences pref = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
            pref.edit();
            if (!pref.getBoolean("nightmode", false)) {
                textColor = "#000000";
                backgroundColor = "#e3eefd";
            } else {
                textColor = "#ffffff";
                backgroundColor = "#404040";
            }

        }
    }

    @Override
    public void setHapticFeedbackEnabled(boolean enabled) {
        super.setHapticFeedbackEnabled(false);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        return true;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {

        SharedPreferences pref = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
        pref.edit();
        if (!pref.getBoolean("nightmode", false)) {
            // Day mode keeps a day background already set but swaps a night one for white; body
            // text is fixed to #000000 whatever textColor holds.
            if ("#404040".equals(backgroundColor)) {
                textColor = "#000000";
                backgroundColor = "#ffffff";
            }
        	super.loadDataWithBaseURL(baseUrl, "<style>@font-face {font-family: ProxyBold; font-style: regular; src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")} "
                	+"@font-face {font-family: MyFont; font-style: regular; src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")}"
                    + "body { font-family: MyFont; font-size: medium; margin: 0;"
                    + "padding: 0 0; color: " + "#000000" + "; background-color: " + backgroundColor + ";line-height: 140%; max-width: 100%;}img{display: inline;height: auto;min-width: 100%;max-width: 100%; margin: 10px 0px;}"+".video { position: relative; }\n" +
                    ".video a {\n"+
                    "position: absolute;\n"+
                    "display: block;\n"+
                    "background: url('youtubeplay.png');\n"+
                    "background-repeat: no-repeat;\n"+
                    "height: 64px;\n"+
                    "width: 64px;\n"+
                    "top: 50%;\n"+
                    "left: 50%;\n"+
                    "} #content {\n" +
                    "     display: flex;\n" +
                    "     align-items: center;\n" +
                    "     min-width: 100%;\n" +
                    "     height: 40%;\n" +
                    "     background-size:100% 100%;\n" +
                    "      \n" +
                    "     background-repeat: no-repeat;\n" +
                    "     }" +
                    "li{margin: 10px 0px;}iframe{display:block;min-width: 100%;max-width: 100%; margin: 10px 0px;}h3{  font-family: ProxyBold}a{ color: #b6b6b6; }body,body *{ word-wrap: break-word; max-width: 100%;}</style>" + data, mimeType, encoding, historyUrl);
        } else {

            // Night mode forces textColor and backgroundColor with !important rules on body,
            // links, paragraphs, list items and spans so inline page colors are overridden, and
            // gives iframes a border in the text color.
            textColor = "#ffffff";
            backgroundColor = "#404040";
            super.loadDataWithBaseURL(baseUrl, "<style>@font-face {font-family: ProxyBold;  " +
                    "font color: "+textColor+"; font-style: regular; src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")} " +
                    "@font-face {font-family: MyFont; font-style: regular; font color: "+textColor+"; src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")}" +
                    "body { font-family: MyFont; font-size: medium; margin: 0;" +
                    "padding: 0 0; color: " + textColor + "; background-color: " + backgroundColor + ";line-height: 140%; max-width: 100%;}" +
                    "img{display: inline;height: auto;min-width: 100%;max-width: 100%; margin: 10px 0px;}" + "" +
                    ".video { position: relative; }\n" +
                    ".video a {\n" +
                    "position: absolute;\n" +
                    "display: block;\n" +
                    "background: url('youtubeplay.png');\n" +
                    "background-repeat: no-repeat;\n" +
                    "height: 64px;\n" +
                    "width: 64px;\n" +
                    "top: 50%;\n" +
                    "left: 50%;\n" +
                    "} #content {\n" +
                    "     display: flex;\n" +
                    "     align-items: center;\n" +
                    "     min-width: 100%;\n" +
                    "     height: 40%;\n" +
                    "     background-size:100% 100%;\n" +
                    "      \n" +
                    "     background-repeat: no-repeat;\n" +
                    "     }" +
                    "li{margin: 10px 0px;}" +
                    "iframe{display:block;min-width: 100%;max-width: 100%; margin: 10px 0px;border: 1px solid "+textColor+";}" +
                    "h3{  font-family: ProxyBold}" +
                    "a{ color: " + this.getContext().getResources().getColor(R.color.const_text_blue) + "!important; text-decoration: underline!important; background: " + backgroundColor + "!important;}" +
                    "body,body *{ word-wrap: break-word; max-width: 100%;background: " + backgroundColor + "!important; color: "+textColor+"!important;}" +
                    "p {\n" +
                    "  color : "+textColor+"!important;\n" +
                    "}\n" +
                    "\n" +
                    "li {\n" +
                    "  color : "+textColor+"!important;\n" +
                    "}\n" +
                    "\n" +
                    "p span {\n" +
                    "  color : "+textColor+"!important;\n" +
                    "}\n" +
                    "\n" +
                    "li span {\n" +
                    "  color : "+textColor+"!important;\n" +
                    "}\n" +
                    "\n" +
                    "h2 span {\n" +
                    "  color : "+textColor+"!important;\n" +
                    "}</style><body> <font color=\""+textColor+"\"> " + data + "</font> </body>", mimeType, encoding, historyUrl);
        }
    }


}
