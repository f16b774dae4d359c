package app.module.main.core.privacy;

import android.app.Activity;
import android.app.AlertDialog;

import app.common.frame.base.manager.ActivityManager2;

import com.zaltavia.core.main.R;

/**
 * The privacy consent shown before anything else on the first launch: agreeing runs onAgree,
 * declining closes the app.
 */
public class PrivacyPolicyHelper {

    public static final PrivacyPolicyHelper instance = new PrivacyPolicyHelper();

    public void showPrivacyDialog(Activity activity, Runnable onAgree) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> onAgree.run())
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> ActivityManager2.getInstance().finishAllActivities())
                .show();
    }
}
