package app.pages;

import android.view.View;

/** A page of the main screen's ViewPager. The pager hands it its view and drives its lifecycle. */
public abstract class BaseFragment {
    public abstract void onViewCreated(View view);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();
}
