/*
 * Keeps up to ten session records in a TreeMap keyed by timestamp and mirrors them into
 * SharedPreferences as slash-separated strings. Construction parses the stored set and then saves
 * a new record, so every instance starts with at least this launch's entry. Each save rewrites the
 * whole stored set, while sessionAt only reads the map.
 */
package app.session;

import android.content.SharedPreferences;

import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class SessionStore {

    public static class Session {

        public final long timestamp;
        public final UUID uuid;
        public final long duration;

        public Session(long timestamp, UUID uuid, long duration) {
            this.timestamp = timestamp;
            this.uuid = uuid;
            this.duration = duration;
        }

        @Override
        public String toString() {
            String repr = timestamp + "/";
            if (uuid != null)
                repr += uuid;
            return repr + '/' + duration;
        }

    }

    public static SessionStore instance;

    public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public final NavigableMap<Long, Session> sessions = new TreeMap<>();
    public final long startTime = System.currentTimeMillis();

    public SessionStore() {
        Set<String> prefSessions = SharedPreferencesManager.getStringSet("sessions", null);
        if (prefSessions != null) {
            for (String rawSession : prefSessions) {
                // The -1 limit keeps empty fields, so a record saved without a UUID, such as
                // "5//9", still splits into three chunks.
                String[] chunks = rawSession.split("/", -1);
                // A non-numeric field, a malformed UUID or fewer than two chunks throws a
                // RuntimeException that the empty catch swallows, dropping just that record.
                try {
                    long timestamp = Long.parseLong(chunks[0]);
                    UUID uuid = chunks[1].isEmpty() ? null : UUID.fromString(chunks[1]);
                    long duration = chunks.length > 2 ? Long.parseLong(chunks[2]) : timestamp;
                    sessions.put(timestamp, new Session(timestamp, uuid, duration));
                } catch (RuntimeException e) {
                }
            }
        }

        Objects.toString(sessions);

        // Writing back from the parsed map also removes records that failed to parse from storage.
        saveSession(null);
    }

    public synchronized void saveSession(UUID userUuid) {
        final long stamp = System.currentTimeMillis();
        // The third argument is startTime, so every record saved by this instance carries the same
        // value in duration.
        final Session session = new Session(stamp, userUuid, startTime);
        sessions.put(stamp, session);
        // Keep only the 10 most recent sessions
        if (sessions.size() > 10)
            sessions.pollFirstEntry();

        Set<String> strSessions = new LinkedHashSet<>();
        for (Session s : sessions.values())
            strSessions.add(s.toString());

        SharedPreferencesManager.putStringSet("sessions", strSessions);
    }

    public synchronized Session sessionAt(long stamp) {
        // floorEntry gives the latest record at or before stamp: with keys 100 and 200, stamp 150
        // returns the 100 record and stamp 50 returns null.
        Map.Entry<Long, Session> found = sessions.floorEntry(stamp);
        return found != null ? found.getValue() : null;
    }

}
