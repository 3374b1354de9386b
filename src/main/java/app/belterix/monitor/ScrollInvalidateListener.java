/*
 * Redraws a list's visible rows once scrolling settles, by invalidating its views when the scroll
 * state returns to idle; scroll positions themselves are ignored.
 */
package app.belterix.monitor;

import android.widget.AbsListView;

public final class ScrollInvalidateListener implements android.widget.AbsListView.OnScrollListener {

  public ScrollInvalidateListener() {}

  @Override
  public void onScroll(android.widget.AbsListView view, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) { }

  @Override
  public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      view.invalidateViews();
    }
  }
}
