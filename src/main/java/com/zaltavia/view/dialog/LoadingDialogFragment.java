/*
 * Shows the transparent loading layout, and flags make repeated show or hide calls do nothing.
 * showDialog and hideDialog keep showing and isShowing equal. onCancel also clears both flags
 * before it runs the stored callback.
 */
package com.zaltavia.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zaltavia.view.R;

/**
 * The loading dialog of the base activity and fragment. Dismissing it by hand (back) tells the
 * owner through the callback, which cancels the owner's requests.
 */
public class LoadingDialogFragment extends DialogFragment {

    public boolean showing;
    public boolean isShowing;
    private Runnable onDismissCallback;

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    public void setOnDismissCallback(Runnable callback) {
        onDismissCallback = callback;
    }

    /**
     * This sets the same field as setOnDismissCallback, so whichever of the two is called last
     * decides the callback.
     */
    public void setOnCancelListener(Runnable callback) {
        onDismissCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_trans_loading_content, container, false);
    }

    public void showDialog(FragmentManager manager) {
        if (!showing && !isAdded()) {
            showing = isShowing = true;
            // showNow commits at once, so isAdded() is already true for any call that follows.
            showNow(manager, "LoadingDialogFragment");
        }
    }

    public void hideDialog() {
        if (showing) {
            showing = isShowing = false;
            // A plain dismiss does not pass through onCancel, so the callback does not run here.
            // Allowing state loss lets this run after the host has saved its state without
            // throwing.
            dismissAllowingStateLoss();
        }
    }

    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Clearing the flags here lets a later showDialog show the dialog again after a cancel.
        showing = isShowing = false;
        if (onDismissCallback != null) {
            onDismissCallback.run();
        }
    }
}
