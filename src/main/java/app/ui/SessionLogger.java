package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import in.quaralix.prep.App;
import in.quaralix.prep.data.remote.UserAgentInterceptor;
import in.quaralix.prep.data.remote.service.QuaralixService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that posts log data and reports the result to the given listener as onShow or onHide.
 */
public class SessionLogger {

    public static SessionLogger instance;
    public rp.b0_2 retrofit;
    public rp.b_2<Void> pendingCall;


    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    synchronized public static SessionLogger getInstance() {
        if (instance == null) {
            instance = new SessionLogger();
        }
        return instance;
    }

    /**
     * Returns the MD5 of message as 32 lowercase hex characters. When needdecryption is true, a
     * fixed suffix is appended before hashing.
     */
    public String md5Hex(String message, boolean needdecryption) throws NoSuchAlgorithmException {
        String messageStr;
        if (needdecryption)
            messageStr = message + "SALT_PLACEHOLDER";
        else
            messageStr = message;

        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(messageStr.getBytes());
        byte[] b = md5.digest();
        StringBuffer hs = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            String tmp = (Integer.toString((b[i] & 0xff) + 0x100, 16)).substring(1);
            hs.append(tmp);
        }

        StringBuffer hexStringBuffer = new StringBuffer();
        byte[] messageDigest = b;

        // Each byte becomes two hex digits, and values below 16 get a leading zero, so 0x0a gives
        // 0a.
        for (int i = 0; i < messageDigest.length; i++) {
            String hex = Integer.toHexString(0xFF & messageDigest[i]);
            if (hex.length() == 1) {
                hexStringBuffer.append('0');
            }
            hexStringBuffer.append(hex);
        }
        String hexStr = hexStringBuffer.toString();
        return hexStr;
    }

    public void logEvent(String data, final PageStateListener listener) {
        HashMap<String, String> postParams = new HashMap();
        postParams.put("data", data);
        // The client is built on the first call and reused after that. Connect and read timeouts
        // are 60 seconds each.
        if (retrofit == null) {
            vo.y_2.a_2 builder = new vo.y_2.a_2();

            long connection_timeout = 60;
            builder.r = wo.c_2.b("timeout", connection_timeout, TimeUnit.SECONDS);

            long rtimeout = 60;
            builder.s = wo.c_2.b("timeout", rtimeout, TimeUnit.SECONDS);

            builder.d.add(new UserAgentInterceptor());

            builder.a(new hp.b_2(null, 1));

            rp.b0_2.b_2 retrofitBuilder = new rp.b0_2.b_2();
            retrofitBuilder.b = new vo.y_2(builder);
            retrofitBuilder.a("https://images.testprep.example");

            retrofitBuilder.d.add(new sp.a_2(new qc.j_2()));

            retrofit = retrofitBuilder.b();
        }

        QuaralixService service = retrofit.b(QuaralixService.class);
        SharedPreferences prefs = App.appContext.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
        prefs.edit();
        String s = "uauth=" + prefs.getString("token", "");
        String androidId = "no_id";
        try {
            // The device ID is sent as its MD5 hex. If reading it throws, no_id is sent instead.
            androidId = Settings.Secure.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                androidId = md5Hex(androidId, false);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            androidId = "no_id";
        }
        pendingCall = service.logEvent("https://images.testprep.example/sessions/applogger.cgi",
                postParams,
                s,
                "7.0.0.0",
                androidId,
                168,
                "com.example.regulatory");

        // Every exception thrown by the listener is caught and ignored, so a null listener simply
        // does nothing.
        pendingCall.s(new rp.d_2<Void>() {
            @Override
            public void a(rp.b_2<Void> call, Throwable t) {
                try {
                    listener.onHide();
                } catch (Exception e) {
                }
            }

            @Override
            public void b(rp.b_2<Void> call, rp.a0_2<Void> response) {
                int code = response.a.s;
                try {
                    if (!response.a()) {
                        listener.onHide();
                        return;
                    }
                    listener.onShow();
                } catch (Exception e) {
                }

            }
        });
    }

}
