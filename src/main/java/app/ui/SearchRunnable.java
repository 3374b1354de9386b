package app.ui;

import androidx.appcompat.widget.SearchView;

public final class SearchRunnable implements Runnable {

    public final int type;
    public final SearchView searchView;

    public SearchRunnable(SearchView searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        final SearchView searchView = this.searchView;

        // Type 0 refreshes the focus state. Every other type clears the cursor, but only on a
        // SuggestionsAdapter.
        switch (type) {
            default: {
                if (searchView.mSuggestionsAdapter != null && searchView.mSuggestionsAdapter instanceof SuggestionsAdapter) {
                    searchView.mSuggestionsAdapter.changeCursor(null);
                }
                break;
            }
            case 0: {
                searchView.updateFocusedState();
            }
        }
    }
}
