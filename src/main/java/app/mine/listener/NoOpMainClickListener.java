/*
 * Click listener for the mediation main screen whose click handler ignores both the view and the
 * stored activity.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.MediationMainActivity;

public class NoOpMainClickListener implements View.OnClickListener {

    public final MediationMainActivity activity;

    public NoOpMainClickListener(MediationMainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // No operation
    }
}
