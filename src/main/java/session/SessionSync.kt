package session

import app.ui.SessionLogger
import org.json.JSONObject

/**
 * Reports the start of a signed-in session to the server's session log (SessionLogger posts it
 * with the stored token). Called once a login has saved its token.
 */
class SessionSync private constructor() {

    fun sync() {
        try {
            val data = JSONObject()
                .put("event", "login")
                .put("time", System.currentTimeMillis())
            // No listener: the result changes nothing on screen.
            SessionLogger.getInstance().logEvent(data.toString(), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private var instance: SessionSync? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SessionSync? {
            if (instance == null) instance = SessionSync()
            return instance
        }
    }
}
