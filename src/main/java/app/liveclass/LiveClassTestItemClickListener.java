/*
 * Reports a tap on a test row of LiveClassAdapter to the adapter's onItemClick callback as a
 * LiveClassTestItemClickForUrl event, picking list entries according to the status held in entry
 * 5.
 */
package app.liveclass;

import android.view.View;

import in.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl;

import java.util.List;

public final class LiveClassTestItemClickListener implements View.OnClickListener {
    public final List<String> responseModel;
    public final LiveClassAdapter owner;

    public LiveClassTestItemClickListener(List<String> responseModel, LiveClassAdapter owner) {
        this.responseModel = responseModel;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The status in entry 5 selects the branch and is also passed on unchanged as the
            // third argument in both cases.
            String status = responseModel.get(5);
            // The comparison ignores case, so "AV" and "av" both land here, while a null status
            // does not; entries 7, 0, 5 and 8 are sent, so nine entries are needed.
            if ("AV".equalsIgnoreCase(status)) {
                owner.onItemClick.invoke(
                        new LiveClassTestItemClickForUrl(
                                responseModel.get(7),
                                responseModel.get(0),
                                responseModel.get(5),
                                responseModel.get(8)
                        )
                );
            } else {
                // Every other status sends entries 8, 0, 5 and 9 and needs ten entries; an
                // out-of-range read throws and is printed and swallowed.
                owner.onItemClick.invoke(
                        new LiveClassTestItemClickForUrl(
                                responseModel.get(8),
                                responseModel.get(0),
                                responseModel.get(5),
                                responseModel.get(9)
                        )
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
