/*
 * Reports a tap on a LiveClassAdapter row to the adapter's onItemClick callback as a
 * LiveClassItemClickForUrl event built from two entries of the row's string list.
 */
package app.liveclass;

import android.view.View;

import in.quaralix.prep.data.eventbus.LiveClassItemClickForUrl;

import java.util.List;

public final class LiveClassItemClickForUrlListener implements View.OnClickListener {
    public final List<String> responseModel;
    public final LiveClassAdapter owner;

    public LiveClassItemClickForUrlListener(List<String> responseModel, LiveClassAdapter owner) {
        this.responseModel = responseModel;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Entry 6 is passed first and entry 1 second, so the list needs at least seven
            // entries; a shorter list throws, and the exception is printed and swallowed.
            owner.onItemClick.invoke(new LiveClassItemClickForUrl(responseModel.get(6), responseModel.get(1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
