/*
 * Keeps the suggestion activity's first-field length in step with its edit text by updating after
 * every change. The before-change and on-change hooks do nothing.
 */
package app.mine.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltavia.module_mine.activity.SuggestionActivity;

import org.jetbrains.annotations.Nullable;

public final class SuggestionLengthWatcher implements TextWatcher {
    public final SuggestionActivity activity;

    public SuggestionLengthWatcher(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // A null Editable counts as length 0, which the submit handler treats as a missing
        // problem.
        activity.setEditText1Length( editable != null ? editable.length() : 0);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int i, int i2, int i3) {
    }
}
