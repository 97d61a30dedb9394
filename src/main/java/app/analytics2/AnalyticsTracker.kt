/*
 * Sends analytics events and user profile data to the default CleverTap instance, but only when
 * AppConstants.lawPackages does not contain the excluded package name. Every event path ends in
 * the map-based sendEvent, which adds Platform=App and calls pushEvent. The many
 * category/action/label wrappers reach it through sendTriple, and processAuthResponse turns a
 * server response into either a session-out signal on AppDispatchers.authEvents or a forwarded
 * event. syncUserProfile and syncPhoneNumber read name, email and phone fields from one shared
 * preferences file and push them as a login profile or as a profile update.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import `in`.quaralix.prep.data.remote.moshiFactories.MyStandardJsonAdapters
import app.ui.BannerUtils
import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.SessionOut as AuthEvent
import app.ui.AppConstants
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.clevertap.android.sdk.CleverTapAPI
import com.squareup.moshi.Moshi

class AnalyticsTracker {
    /**
     * Adds its key to the caller's map, so a map reused across calls keeps "Platform" afterwards.
     * Any exception thrown inside is printed and swallowed, so callers never see a failure.
     */
    fun sendEvent(props: MutableMap<String?, Any?>, eventName: String?) {
        try {
            // Nothing is tracked when lawPackages contains "in.quaralix.regulatory". The other
            // public methods use the same check.
            if (!AppConstants.lawPackages.contains("in.quaralix.regulatory")) {
                props.put("Platform", "App")
                val instance = CleverTapAPI.getDefaultInstance(App.getAppContext())!!
                instance.pushEvent(eventName, props)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moshi, with the Kotlin and standard adapters, serializes any response object to JSON, which
     * is then read as a JSONObject. If "auth" reads as "0", an AuthEvent(true) is emitted;
     * otherwise, if "ctinfo" is present, its content becomes a forwarded event. Every failure ends
     * the method silently with nothing sent.
     */
    @SuppressLint("SuspiciousIndentation")
    fun processAuthResponse(response: Any?) {
        try {
            val builder = Moshi.Builder()
            builder.add(MyKotlinJsonAdapterFactory())
            val standardFactory = MyStandardJsonAdapters.FACTORY
            builder.add(standardFactory)
            val adapter = builder.build().adapter(Any::class.java)
            // A response that does not serialize to a JSON object throws here, so the method does
            // nothing.
            val response_body: JSONObject = JSONObject(adapter.toJson(response))
            // getString coerces numbers, so both a numeric 0 and the string "0" match. The auth
            // check comes first, so a response with auth "0" never forwards its ctinfo event.
            if (response_body.has("auth") && (response_body.getString("auth") == "0")) {
                // The emit runs in a GlobalScope coroutine so that this non-suspending method can
                // call the suspending emit. The method returns before the event is delivered.
                GlobalScope.launch {
                    AppDispatchers.authEvents.emit(AuthEvent(true))
                }
            } else if (response_body.has("ctinfo")) {
                // forwards the event described in "ctinfo"
                val mapBuilder = Moshi.Builder()
                mapBuilder.add(MyKotlinJsonAdapterFactory())
                mapBuilder.add(standardFactory)
                // getString on a nested object returns its JSON text, so ctinfo may hold either a
                // JSON object or a string containing one. Both parse into the map here.
                val m: MutableMap<String?, Any?> =
                    mapBuilder.build().adapter<Any>(Map::class.java).fromJson(response_body.getString("ctinfo"))!!
                        as MutableMap<String?, Any?>

                // "Event Name" must be present and a String, or the cast throws and nothing is
                // sent. The key is removed so it travels only as the event name. Example: {"Event
                // Name":"Signup","Plan":"X"} sends event Signup with properties Plan=X and
                // Platform=App.
                val eventNameObj = m.get("Event Name")
                val eventName = eventNameObj as String
                m.remove("Event Name")
                sendEvent(m, eventName)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the login profile from the shared preferences file and sets all four MSG-* opt-in
     * flags to true. It then calls onUserLogin, records pref.clevertap when the network is up, and
     * finally sends a "Logout Status" event with logout=false.
     */
    fun syncUserProfile() {
        try {
            if (!AppConstants.lawPackages.contains("in.quaralix.regulatory")) {
                val hashMap: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                run {
                    val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                    val e: Editor = prefs.edit();

                    val name0: String? = "name";
                    val name: String = prefs.getString(name0, "")!!;
                    // Name falls back to the stored email unless the stored name is longer than 4
                    // characters, so a 4-character name is replaced by the email.
                    if (name.length > 4) {
                        run {
                            val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                            val e: Editor = prefs.edit();

                            val n: String? = "name";
                            val v: String = prefs.getString(n, "")!!;
                            hashMap.put("Name", v)
                        }
                    } else {
                        run {
                            val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                            val e: Editor = prefs.edit();

                            val name0: String? = "email";
                            val name: String = prefs.getString(name0, "")!!;
                            hashMap.put("Name", name)
                        }
                    }
                }
                run {
                    val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                    val e: Editor = prefs.edit();

                    val n: String? = "email";
                    val v: String = prefs.getString(n, "")!!;
                    hashMap.put("Email", v)
                }
                run {
                    val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                    val e: Editor = prefs.edit();

                    val name0: String? = "phoneno_type";
                    val name: String = prefs.getString(name0, "")!!;
                    // Phone is left out when phoneno_type has 4 characters or fewer. Longer values
                    // are prefixed with "+91" and not otherwise checked, for example "12345"
                    // becomes "+9112345".
                    if (name.length > 4) {
                        run {

                            val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                            val e: Editor = prefs.edit();

                            val n: String? = "phoneno_type";
                            val v: String? = prefs.getString(n, "");
                            hashMap.put("Phone", ("+91$v"))
                        }
                    }
                }


                hashMap.put("MSG-email", true)
                hashMap.put("MSG-push", true)
                hashMap.put("MSG-sms", true)
                hashMap.put("MSG-whatsapp", true)
                val instance = CleverTapAPI.getDefaultInstance(App.getAppContext())!!
                instance.onUserLogin(hashMap)
                // "pref.clevertap" is only ever set to true here, never cleared, and only when
                // BannerUtils.isNetworkAvailable returns true.
                if (BannerUtils.isNetworkAvailable(App.getAppContext())) {
                    val editor: Editor = App.getAppContext().getSharedPreferences("oliveboardpref", 0).edit()
                    editor.putBoolean("pref.clevertap", true)
                    // commit writes synchronously on the calling thread, so the flag is stored
                    // before the Logout Status event below is built.
                    editor.commit()
                }
                val hashMap2 = HashMap<String?, Any?>()
                run {
                    val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                    val e: Editor = prefs.edit();

                    val n: String? = "email";
                    val v: String = prefs.getString(n, "")!!;
                    hashMap2.put("email", v)
                }
                hashMap2.put("logout", false)
                // This event also goes through the lawPackages check and gets Platform=App added.
                sendEvent(hashMap2, "Logout Status")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Pushes the stored phoneno_type as Phone with no "+91" prefix, through pushProfile rather
     * than onUserLogin.
     */
    fun syncPhoneNumber() {
        try {
            if (!AppConstants.lawPackages.contains("in.quaralix.regulatory")) {
                run {
                    val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                    val e: Editor = prefs.edit();

                    val name0: String? = "phoneno_type";
                    val name: String = prefs.getString(name0, "")!!;
                    // The threshold here is more than 1 character, while syncUserProfile requires
                    // more than 4 before it sends Phone.
                    if (name.length > 1) {
                        run {

                            val hashMap: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                            run {

                                val prefs: SharedPreferences = App.getAppContext().getSharedPreferences("oliveboardpref", 0);
                                val e: Editor = prefs.edit();

                                val n: String? = "phoneno_type";
                                val v: String = prefs.getString(n, "")!!;
                                hashMap.put("Phone", v)
                            }
                            CleverTapAPI.getDefaultInstance(App.getAppContext())!!.pushProfile(hashMap)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Category / action / label events (screen views, clicks, shares, errors). Each one goes out
     * through sendEvent() under its action name, with the category and label as properties.
     */
    private fun sendTriple(category: String?, action: String?, label: String?) {
        val props: MutableMap<String?, Any?> = HashMap()
        props["Category"] = category
        if (label != null) props["Label"] = label
        // A null action falls back to the category as the event name. A null label is omitted, but
        // a null category is still stored as a null value.
        sendEvent(props, action ?: category)
    }

    /**
     * The context and sendNow parameters are not used. This wrapper and the ones below differ only
     * in how they map their arguments onto sendTriple.
     */
    @JvmOverloads
    fun logEvent(context: Context?, category: String?, action: String?, label: String? = null, sendNow: Boolean = false) =
        sendTriple(category, action, label)

    @JvmOverloads
    fun trackEvent(context: Context?, category: String?, action: String?, label: String? = null) =
        sendTriple(category, action, label)

    fun track(context: Context?, category: String?, action: String?, label: String?) = sendTriple(category, action, label)

    fun trackClick(context: Context?, category: String?, action: String?, label: String?) = sendTriple(category, action, label)

    fun logCustomEvent(context: Context?, category: String?, action: String?, label: String?) = sendTriple(category, action, label)

    fun logShare(context: Context?, category: String?, action: String?, label: String?) = sendTriple(category, action, label)

    fun logError(context: Context?, screen: String?, action: String?, label: String?) = sendTriple(screen, action, label)

    /** sendEvent(context, screen, "view_page") form. */
    fun sendEvent(context: Context?, category: String?, action: String?) = sendTriple(category, action, null)

    fun trackScreen(context: Context?, screenName: String?, action: String?) = sendTriple(screenName, action, null)

    fun logScreenEvent(context: Context?, screenName: String?, action: String?) = sendTriple(screenName, action, null)

    /**
     * Only a null action becomes "view_page" here, and the label is passed through unchanged.
     */
    fun trackScreen(activity: Context?, context: Context?, screenName: String?, action: String?, label: String?) =
        sendTriple(screenName, action ?: "view_page", label)

    /**
     * Empty strings count as missing here. Example: ("Home", "", "") sends event view_page with
     * Category=Home and no Label.
     */
    fun logScreenView(activity: Context?, context: Context?, screenName: String?, action: String?, label: String?) =
        sendTriple(screenName, if (action.isNullOrEmpty()) "view_page" else action, if (label.isNullOrEmpty()) null else label)

    fun sendScreenView(context: Context?, screenName: String?, action: String?, label: String?, sendNow: Boolean) =
        sendTriple(screenName, action, label)

    /** Sends the purchase details (every key of the JSON object) as a "purchase" event. */
    fun trackPurchaseEvent(context: Context?, details: JSONObject?) {
        val props: MutableMap<String?, Any?> = HashMap()
        // A null details object still sends an empty "purchase" event. Values come from opt, so
        // JSON nulls arrive as JSONObject.NULL.
        details?.keys()?.forEach { key -> props[key] = details.opt(key) }
        sendEvent(props, "purchase")
    }

    /** Starts the tracker for this context (the shared instance is created on first use). */
    fun initialize(context: Context?) {
        try {
            // Unlike the event methods, this call does not check lawPackages. A null context does
            // nothing.
            if (context != null) CleverTapAPI.getDefaultInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Events are sent as they are logged, so nothing is left to flush. */
    fun flushEvents(context: Context?) {
    }

    companion object {
        @JvmField
        var instance: AnalyticsTracker? = null

        @Synchronized
        @JvmStatic
        fun getInstance(): AnalyticsTracker {
            if (instance == null) {
                instance = AnalyticsTracker()
            }

            return instance!!
        }

        /** Same as getInstance(). */
        @JvmStatic
        fun get(): AnalyticsTracker = getInstance()
    }
}
