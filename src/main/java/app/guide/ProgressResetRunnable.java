/*
 * Ends a ProgressView's run: it starts fading the view to fully transparent, marks it finished and
 * sets its progress back to 0.
 */
package app.guide;

import androidx.core.view.ViewCompat;

import com.zaltavia.view.ProgressView;

/**
 * 进度条重置
 */
public class ProgressResetRunnable implements Runnable {

    public final ProgressView view;

    public ProgressResetRunnable(ProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewCompat.animate(view).alpha(0f);
        view.finished = true;
        view.progress = 0;
    }

}
