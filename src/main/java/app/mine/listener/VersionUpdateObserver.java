/*
 * Compares the server's version number with the installed version code. If the server's number is
 * strictly greater, it shows the update dialog with version, notes, update type and a download
 * address. That address is built by prefixing the upload host to apk_url. Otherwise it toasts that
 * the app is already up to date.
 */
package app.mine.listener;

import androidx.lifecycle.Observer;

import app.dialog.UpdateDialog;
import app.util.AppUtils;
import app.util.ToastUtils;

import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.module_mine.activity.SettingActivity;

public final class VersionUpdateObserver implements Observer<UpdateVersionData.BusData> {
    
    public final SettingActivity activity;

    @Override
    public final void onChanged(UpdateVersionData.BusData busData) {
        // Equal numbers count as current: server 4001 against installed 4001 shows the toast, not
        // the dialog.
        if (busData.getVersion_number() > AppUtils.getVersionCode()) {
            UpdateDialog.INSTANCE.showUpdateDialog(this.activity, "发现新版本", busData.getVersion(), busData.getVersion_number(), busData.getContent(), "http://upload.app.example/" + busData.getApk_url(), busData.getUpdate_type());
        } else {
            ToastUtils.show("已是最新版本");
        }
    }

    public VersionUpdateObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
