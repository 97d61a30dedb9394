package app.courses;

import android.view.View;

import java.util.List;

public final class GroupItemClickListener implements View.OnClickListener {

    public final AllSessionsAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is fixed when the listener is built. A null row makes the click do nothing.
        List<Object> list = this.adapter.sessionRows.get(this.position);
        if (list != null) {
            this.adapter.onItemClick.invoke(this.position, list);
        }
    }

    public GroupItemClickListener(AllSessionsAdapter mAdapter, int mPosition) {
        this.adapter = mAdapter;
        this.position = mPosition;
    }
}
