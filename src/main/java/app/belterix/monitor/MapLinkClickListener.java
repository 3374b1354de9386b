/*
 * Opens a map view of one log entry's coordinates on click, reaching the fragment's context
 * through the owning CellLogItemClickListener.
 */
package app.belterix.monitor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.CellLogItemClickListener;
import app.ui.ScreenBinder;

public final class MapLinkClickListener implements View.OnClickListener {
    public final CellLogItemClickListener owner;
    public final double latitude;
    public final double longitude;

    public MapLinkClickListener(CellLogItemClickListener owner, double latitude, double longitude) {
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onClick(View view) {
        // Only the exact pair 0.0, 0.0 is ignored, so an entry with one zero coordinate still
        // opens the map. Both values pass through truncateCoordinate first.
        if (this.latitude == 0.0D && this.longitude == 0.0D)
            return;
        ((LogFragment) ((ScreenBinder) owner.owner).holder).context
                .startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://maps.google.com/?q=" + CellLogItemClickListener.truncateCoordinate(String.valueOf(this.latitude)) + ","
                + CellLogItemClickListener.truncateCoordinate(String.valueOf(this.longitude)))));
    }
}
