/*
 * On each click, creates a fresh RxPermissions bound to the fragment's host activity and requests
 * the permissions the fragment lists. The outcome is handed to
 * LocationPermissionConsumer.INSTANCE.
 */
package app.bravero.listener;

import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment;

import java.util.Arrays;

/**
 * 点击后请求 Wifi3MainFragment 所需的权限
 */
public final class Wifi3MainPermissionClick implements View.OnClickListener {

    public final Wifi3MainFragment fragment;

    public Wifi3MainPermissionClick(Wifi3MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is detached, so this must
        // run while the fragment is attached.
        RxPermissions requester = new RxPermissions(fragment.requireActivity());
        String[] permissions = fragment.getPermissions();
        // Arrays.copyOf with the full length passes a same-size copy of the fragment's array, not
        // the array itself.
        requester.request(Arrays.copyOf(permissions, permissions.length))
                .subscribe(LocationPermissionConsumer.INSTANCE);
    }
}
