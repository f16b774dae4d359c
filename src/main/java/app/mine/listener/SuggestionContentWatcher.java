package app.mine.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltavia.module_mine.activity.SuggestionActivity;

import h.d.a.i_2;

public final class SuggestionContentWatcher implements TextWatcher {

    public final SuggestionActivity activity;

    public SuggestionContentWatcher(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public void afterTextChanged(@i_2 Editable editable) {
       SuggestionActivity.setEditText2Length(this.activity,editable != null ? editable.length() : 0);

    }

    @Override
    public void beforeTextChanged(@i_2 CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@i_2 CharSequence s, int i, int i2, int i3) {
    }
}
