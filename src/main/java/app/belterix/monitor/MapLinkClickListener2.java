/*
 * Opens a Google Maps query for a stored coordinate pair when the view is clicked, truncating each
 * coordinate's text to five decimals; if no activity can handle the intent, the click does
 * nothing.
 */
package app.belterix.monitor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MapLinkClickListener2 implements View.OnClickListener {

  public final Context context;
  public final double latitude;
  public final double longitude;

  public MapLinkClickListener2(Context ctx, double lat, double lon) {
    this.context = ctx;
    this.latitude = lat;
    this.longitude = lon;
  }

  @Override
  public void onClick(View v) {
    try {
      // recorte a 5 decimales
      String las = String.valueOf(latitude);
      // Cutting at the dot's index plus 6 keeps five digits, e.g. "40.4167754" becomes "40.41677";
      // shorter strings stay whole.
      int i = las.indexOf(".") + 6;
      if (i < las.length()) las = las.substring(0, i);

      String los = String.valueOf(longitude);
      int j = los.indexOf(".") + 6;
      if (j < los.length()) los = los.substring(0, j);

      String url = "https://maps.google.com/?q=" + las + "," + los;

      Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      context.startActivity(i2);
    } catch (ActivityNotFoundException ignored) {
    }
  }
}
