package app.ui;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class SharedClientHolder {

    public static Bus client;

    /**
     * Created on the first call and returned unchanged after that.
     */
    public static Bus getClient() {
        if (client == null) {
            client = new Bus(ThreadEnforcer.ANY);
        }
        return client;
    }

    /** The same bus under the name the forum's post listeners use. */
    public static Bus getInstance() {
        return getClient();
    }
}
