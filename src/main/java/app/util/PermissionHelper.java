/*
 * Requests location and external storage permissions at runtime through RxPermissions and shows a
 * toast when the result is false, which happens unless all three are granted. The returned
 * subscription is not kept.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHelper {

    @SuppressLint("CheckResult")
    public static void requestStoragePermissions(FragmentActivity activity) {
        RxPermissions requester = new RxPermissions(activity);
        requester.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.show("缺少定位权限、存储权限，这会导致地图、导航、拍照等部分功能无法使用");
                    }
                });

    }
}
