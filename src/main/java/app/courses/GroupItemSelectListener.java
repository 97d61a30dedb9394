package app.courses;

import android.view.View;

import java.util.List;

public final class GroupItemSelectListener implements View.OnClickListener {

    public final AllSessionsAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // Same lookup as the click listener: the row at the bound position, skipped when null.
        List<Object> list = this.adapter.sessionRows.get(this.position);
        if (list != null) {
            this.adapter.onItemClick.invoke(this.position, list);
        }
    }

    public GroupItemSelectListener(AllSessionsAdapter mAdapter, int mPosition) {
        this.adapter = mAdapter;
        this.position = mPosition;
    }
}
