/*
 * Shows a small progress dialog with an image spinning endlessly and a percentage label. The spin
 * starts when the view is created and is cancelled when it is destroyed. onStart sizes the window
 * to 100dp square and blocks dismissal by back press or outside touch.
 */
package com.zaltavia.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.util.DensityUtils;

public class RotateProgressDialog extends DialogFragment {
    public TextView progressText;
    public ImageView progressImage;
    private ObjectAnimator rotate;

    /**
     * Only valid after onCreateView has set progressText; e.g. 42 shows "42%".
     */
    public void setProgress(int progress) {
        progressText.setText(progress + "%");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.rotate_progress_dialog_layout, null, false);
        progressImage = view.findViewById(R.id.img_progress);
        progressText = view.findViewById(R.id.txt_progress);
        // One full turn every 2000ms at constant speed, repeated until onDestroyView cancels it.
        rotate = ObjectAnimator.ofFloat(progressImage, "rotation", 0f, 359f);
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(2000);
        rotate.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the endless repeat, and clearing the field means a later view creates a
        // fresh animator.
        if (rotate != null) {
            rotate.cancel();
            rotate = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(DensityUtils.dpToPx(100.0F), DensityUtils.dpToPx(100.0F));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
