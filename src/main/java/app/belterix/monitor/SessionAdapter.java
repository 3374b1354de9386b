/*
 * Backs the session spinner with an array of start times in epoch milliseconds. Count and items
 * come straight from the array and the row id is the position. Each row is a dropdown TextView,
 * reused when the spinner passes one back, showing the time in the default time zone.
 */
package app.belterix.monitor;

import android.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The session spinner's items: one per session, shown as its start time.
 */
public final class SessionAdapter extends BaseAdapter {
    public final SpinnerSelectionListener owner;
    public final long[] sessions;

    public SessionAdapter(SpinnerSelectionListener owner, long[] sessions) {
        this.owner = owner;
        this.sessions = sessions;
    }

    @Override
    public int getCount() {
        return sessions.length;
    }

    @Override
    public Object getItem(int position) {
        return sessions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            // Inflated through the owning listener's parent inflater without attaching to parent,
            // so the spinner adds the row itself.
            view = (TextView) owner.parent.inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        }
        // A session is named by its start time (AppState.startTime when START was pressed).
        view.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sessions[position])));
        return view;
    }
}
