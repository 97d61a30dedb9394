/*
 * Turns taps on a post's WebView into actions once the adapter's gesture detector accepts the
 * event. An image hit posts a ShowImageData event with the image address, and a link hit opens
 * NormalWebViewActivity with the link URL.
 */
package app.discuss2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import app.ui.SharedClientHolder;

import in.quaralix.prep.data.eventbus.ShowImageData;
import in.quaralix.prep.ui.component.webview.NormalWebViewActivity;

public final  class WebViewTouchListener implements View.OnTouchListener{
    public final PostAdapter fragment;

    public WebViewTouchListener(PostAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view,MotionEvent motionEvent){
        PostAdapter fragment = this.fragment;
        boolean handled = false;
        try {
            if (fragment.gestureDetector.onTouchEvent(motionEvent)) {
                WebView.HitTestResult hitTestResult = ((WebView) view).getHitTestResult();
                // Image taps leave handled false, so the event still goes on to the WebView.
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    SharedClientHolder.getInstance().post(new ShowImageData(hitTestResult.getExtra()));
                } else if (hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    Intent intent = new Intent(fragment.activity, NormalWebViewActivity.class).putExtra("from_discuss", true)
                            .putExtra("web_url", hitTestResult.getExtra()).putExtra("action_header", "Acmeprep");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.activity.startActivity(intent);
                    // Returning true consumes the touch so the WebView does not receive it. Any
                    // exception leaves handled false.
                    handled = true;
                }
            }
        } catch (Exception e) {}
        return handled;
    }

}
