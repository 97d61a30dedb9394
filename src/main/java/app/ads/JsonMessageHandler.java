/*
 * Sender that can emit a plain message, a named JSON object or a pair of strings.
 */
package app.ads;

import org.json.JSONObject;

public interface JsonMessageHandler extends JsonSender, MessageSender {
    @Override
    void sendMessage(String str);

    @Override
    void sendJson(String str, JSONObject jsonObject);

    void sendPair(String str, String str2);
}
