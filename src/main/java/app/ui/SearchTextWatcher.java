package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchView searchView;

    public SearchTextWatcher(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onTextChanged(
            final CharSequence s, final int start, final int before, final int count
    ) {
        final SearchView search = this.searchView;

        // The query is read from the text view instead of from s.
        search.mUserQuery = search.mSearchSrcTextView.getText();

        final boolean hasText = !TextUtils.isEmpty(search.mUserQuery);

        search.updateSubmitButton(hasText);

        // 8 is View.GONE, the value when the voice button is not shown.
        int v = 8;

        // The voice button is shown only while the query is empty.
        if (search.mVoiceButtonEnabled && !search.mIconified && !hasText) {
            v = View.VISIBLE;
            // The go button is hidden only when the voice button takes its place.
            search.mGoButton.setVisibility(View.GONE);
        }

        search.mVoiceButton.setVisibility(v);

        search.updateCloseButton();
        search.updateSubmitArea();

        s.toString();
    }

    @Override
    public final void beforeTextChanged(
            final CharSequence s, final int start, final int count, final int after
    ) { }

    @Override
    public final void afterTextChanged(final Editable s) { }
}
