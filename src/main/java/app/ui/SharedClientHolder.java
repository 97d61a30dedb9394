package app.ui;

import eventbus.Event;
import eventbus.Subscriber;

public class SharedClientHolder {

    public static Event client;

    /**
     * Created on the first call and returned unchanged after that.
     */
    public static Event getClient() {
        if (client == null) {
            client = new Event(Subscriber.NOOP);
        }
        return client;
    }
}
