/*
 * Extends WebView to enable JavaScript, keep haptic feedback off and swallow long key presses.
 * Every HTML string passed to loadDataWithBaseURL is first joined with a stylesheet that declares
 * two font faces from a bundled asset, sets body spacing and colors, and caps widths so images,
 * iframes and text wrap inside the view.
 */
package in.quaralix.prep.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import crypto.EncryptionUtils;

public class QuaraLixWebView extends WebView {

	public QuaraLixWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	}

	@Override
	public void setHapticFeedbackEnabled(boolean flag) {
		// The flag is ignored, so callers cannot turn haptic feedback back on.
		super.setHapticFeedbackEnabled(false);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		// Returning true reports every long key press as handled, so the base WebView never acts
		// on one.
		return true;
	}

	@Override
	public void loadDataWithBaseURL(String baseUrl, String data,
									String mimeType, String encoding, String historyUrl) {
		String css = "<style>@font-face {font-family: ProxyBold; font-style: bold; src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")} @font-face {font-family: MyFont; font-style: bold; src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")}body { font-family: MyFont; font-size: small; margin: 20px;padding: 10px 0px; color: #5E5E5E; background-color: #fff;line-height: 20px; max-width: 100%;}img{display: inline;height: auto; margin: 10px 0px;}.video { position: relative; }\n" +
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
				"     }"+
				"li{margin: 10px 0px;}"+
				"iframe{display:block;min-width: 100%;max-width: 100%; margin: 10px 0px;}h3{  font-family: ProxyBold}a{ color: #b6b6b6; }body,body *{ word-wrap: break-word; max-width: 100%;}</style>";
		// The combined string replaces data, and the caller's base URL, MIME type, encoding and
		// history URL are passed on unchanged.
		data = EncryptionUtils.combine(css,data);
		super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}

}
