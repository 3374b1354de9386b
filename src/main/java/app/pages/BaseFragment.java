/*
 * Subclasses supply the five lifecycle hooks. activate and deactivate are final, so the pager's
 * selection calls always map to onResume and onPause and cannot be overridden.
 */
package app.pages;

import android.view.View;

/**
 * A page of the main screen's ViewPager. The pager hands it its view and drives its lifecycle:
 * onStart/onStop follow the activity, onResume/onPause follow page selection.
 */
public abstract class BaseFragment {
    public abstract void onViewCreated(View view);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();

    // PagerChangeListener's names for selecting and leaving the page.
    public final void activate() {
        onResume();
    }

    public final void deactivate() {
        onPause();
    }
}
