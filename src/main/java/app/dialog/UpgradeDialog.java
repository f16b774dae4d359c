/*
 * Builds an upgrade dialog from a layout, fills in the title and message, and shows it through the
 * shared AppDialog. The close icon dismisses that dialog. The confirm button starts a download
 * task for the given url, saved as a fixed apk file name with auto-install on, and reports
 * progress to the same button and bar. Mode 1 hides the close icon, passes false as showDialog's
 * third argument, and makes the download listener silent, so a finished download does not dismiss
 * the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.download.core.dialog.AppDialog;
import app.download.core.task.DownloadTask;

import com.zaltavia.view.MyImageView;
import com.zaltavia.view.R;

public class UpgradeDialog {
  public static void showUpgradeDialog(Context context, int version, String title, String msg, String url, int mode) {
    View dialogView = LayoutInflater.from(context).inflate(R.layout.pop_upgradle, null);
    TextView mTitle = dialogView.findViewById(R.id.pop_title);
    mTitle.setText(title);
    TextView content = dialogView.findViewById(R.id.pop_msg);
    content.setText(msg);
    MyImageView diss = dialogView.findViewById(R.id.pop_diss);
    diss.setOnClickListener(v -> AppDialog.INSTANCE.dismissDialog());
    diss.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    Button confirm = dialogView.findViewById(R.id.pop_confirm);
    ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
    confirm.setOnClickListener(v -> {
            // Each click builds and starts a new task, capturing the confirm button and bar so the
            // listener can swap them during the download.
            new DownloadTask.Builder()
                    .url(url)
                    .versionCode(Integer.valueOf(version))
                    .fileName("SxyAppUpdater.apk")
                    .autoInstall(true)
                    .context(context)
                    .listener(new DownloadProgressListener(confirm, progressBar, mode == 1))
                    .start();
    });
    AppDialog.INSTANCE.showDialog(context, dialogView, mode != 1);
  }
}
