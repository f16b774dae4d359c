package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.o.a.a.c_2;
import c.o.a.b.b_2;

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
    diss.setOnClickListener(v -> c_2.INSTANCE.dismissDialog());
    // Mode 1 hides the close icon, makes the download listener silent and passes false to
    // showDialog.
    diss.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    Button confirm = dialogView.findViewById(R.id.pop_confirm);
    ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
    confirm.setOnClickListener(v -> {
            // Every tap builds and starts a new request. The version is boxed to Integer, so that
            // overload of a is chosen.
            new b_2.a_2()
                    .a(url)
                    .a(Integer.valueOf(version))
                    .f("SxyAppUpdater.apk")
                    .g(true)
                    .a(context)
                    .a(new DownloadProgressListener(confirm, progressBar, mode == 1))
                    .a();
    });
    // The view is shown only after all its listeners are wired.
    c_2.INSTANCE.showDialog(context, dialogView, mode != 1);
  }
}
