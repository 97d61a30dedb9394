package tortera;

import in.quaralix.prep.ui.component.tortera.TorteRaActivity;
import in.quaralix.prep.ui.component.tortera.TorteRaCourseListActivity;

/** Implemented by the activity component; the TorteRa Hilt bases cast to it to inject. */
public interface TorteRaInjector {
    void injectTorteRa(TorteRaActivity activity);

    void injectTorteRaCourseList(TorteRaCourseListActivity activity);
}
