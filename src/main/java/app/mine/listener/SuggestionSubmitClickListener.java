/*
 * Checks the suggestion form using the lengths stored by the two watchers. An empty first field
 * gets a toast asking for the problem, and an empty second field gets one asking for a detailed
 * description. Only when both are non-empty does it toast that the feedback was submitted and
 * close the activity.
 */
package app.mine.listener;

import android.view.View;

import app.util.ToastUtils;

import com.zaltavia.module_mine.activity.SuggestionActivity;

public final class SuggestionSubmitClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    @Override
    public final void onClick(View view) {
        // The first field is checked first, so when both are empty only the problem prompt
        // appears.
        if (activity.getEditText1Length() == 0) {
            ToastUtils.show("请输入问题");
            return;
        }
        if (activity.getEditText2Length() == 0) {
            ToastUtils.show("请输入具体描述");
        } else {
            ToastUtils.showWithDuration("您的反馈已提交\n请耐心等待工作人员处理", 1);
            this.activity.finish();
        }
    }
    public SuggestionSubmitClickListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }
}
