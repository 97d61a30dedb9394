/*
 * Sends log data to a remote endpoint through a lazily built Retrofit client and reports success
 * or failure to a PageStateListener. getInstance provides one shared instance. Its Retrofit object
 * is built on the first logEvent and reused, while pendingCall is replaced on each call. Each
 * request carries the stored auth token and an MD5 hash of the device's Android ID, made by
 * md5Hex.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import in.quaralix.prep.App;
import in.quaralix.prep.data.remote.ServerRedirect;
import in.quaralix.prep.data.remote.UserAgentInterceptor;
import in.quaralix.prep.data.remote.service.QuaralixService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SessionLogger {

    /**
     * Created on the first getInstance call, which is synchronized so that two threads cannot each
     * create one.
     */
    public static SessionLogger instance;
    public Retrofit retrofit;
    /**
     * The most recent request; each logEvent call overwrites it.
     */
    public Call<Void> pendingCall;


    synchronized public static SessionLogger getInstance() {
        if (instance == null) {
            instance = new SessionLogger();
        }
        return instance;
    }

    /**
     * Returns the MD5 digest of the message as 32 lowercase hex characters, with a fixed suffix
     * appended first when needdecryption is true. The bytes are taken in the platform default
     * charset.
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

        // Each byte is masked to the range 0 to 255 and padded to two digits, so 10 gives "a" and
        // then "0a".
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
        // Built only once; later calls reuse the same client, timeouts and interceptors.
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            long connection_timeout = 60;
            builder.connectTimeout(connection_timeout, TimeUnit.SECONDS);

            long rtimeout = 60;
            builder.readTimeout(rtimeout, TimeUnit.SECONDS);

            // Application interceptors run in the order they were added: ServerRedirect, then
            // UserAgentInterceptor, then the logging interceptor.
            builder.addInterceptor(new ServerRedirect());
            builder.interceptors().add(new UserAgentInterceptor());

            builder.addInterceptor(new HttpLoggingInterceptor());

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client(builder.build());
            retrofitBuilder.baseUrl("https://images.testprep.example");

            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

            retrofit = retrofitBuilder.build();
        }

        QuaralixService service = retrofit.create(QuaralixService.class);
        // The token is read from the app's private preferences; when none is stored, the header is
        // sent as just "uauth=".
        SharedPreferences prefs = App.appContext.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
        prefs.edit();
        String s = "uauth=" + prefs.getString("token", "");
        String androidId = "no_id";
        // The raw Android ID is hashed with no suffix. If reading it throws, or it is null and
        // hashing it throws, "no_id" is sent; if MD5 is unavailable, the raw ID is kept.
        try {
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

        // enqueue runs the request asynchronously. A network failure or a non-2xx status calls
        // onHide, and a 2xx status calls onShow. Exceptions from the listener, including a null
        // listener, are swallowed.
        pendingCall.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                try {
                    listener.onHide();
                } catch (Exception e) {
                }
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                int code = response.code();
                try {
                    if (!response.isSuccessful()) {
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
