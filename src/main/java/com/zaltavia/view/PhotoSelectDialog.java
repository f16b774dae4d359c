/*
 * Bottom-sheet dialog offering gallery, camera or cancel, which reports one chosen image path to a
 * listener. A button tap starts PictureSelectHelper with request code 1001 for the gallery or 1002
 * for the camera. The result comes back through onActivityResult, where the first item's
 * getCutPath value goes to the listener and the dialog is dismissed. newInstance hands out one
 * shared static instance, so the listener set last on it is the one called.
 */
package com.zaltavia.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.util.DensityUtils;
import app.common.util.image.PictureSelectHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Objects;

/**
 * 功能描述：选择（拍照）图片dialog
 */
public class PhotoSelectDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = "PhotoSelectDialog";
    /**
     * Set on the first newInstance call and returned by every later one.
     */
    public static PhotoSelectDialog instance;

    public OnPathSelectedListener listener;

    /**
     * Set just before the camera opens. Here it is only written to the log when the camera result
     * arrives.
     */
    public String imagePath;

    public static PhotoSelectDialog newInstance() {
        if (instance == null)
            instance = new PhotoSelectDialog();
        return instance;
    }

    public void setListener(OnPathSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<LocalMedia> selectList;
        switch (requestCode) {
            // Gallery: only an OK result is read, so the dialog stays open when the picker returns
            // any other code.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // A null or empty list skips the listener, but the dismiss below still runs.
                    if (selectList != null && selectList.size() > 0) {
                        if (listener != null) {
                            listener.onPathSelected(selectList.get(0).getCutPath());
                        }
                    }
                    dismissDialog();
                }
                break;
            // Camera: the result code is not checked, so the dialog is dismissed whatever the
            // outcome.
            case 1002:
                Log.v(TAG, "img path:"+imagePath);
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (listener != null) {
                        listener.onPathSelected(selectList.get(0).getCutPath());
                    }
                }
                dismissDialog();

                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_select_photo) {
            PictureSelectHelper.openGallery(this, 1, 1001);
        } else if (id == R.id.btn_take_photo) {
            // requireNonNull throws if the fragment has no activity when the button is tapped.
            imagePath = PictureSelectHelper.createImagePath(Objects.requireNonNull(getActivity()));
            PictureSelectHelper.openCamera(this, true, 1002);
        } else if (id == R.id.btn_cancel) {
            dismissDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photo_select,container,false);
        Button btnSelectPhoto = root.findViewById(R.id.btn_select_photo);
        Button btnTakePhoto = root.findViewById(R.id.btn_take_photo);
        Button btnCancel = root.findViewById(R.id.btn_cancel);
        btnSelectPhoto.setOnClickListener(this);
        btnTakePhoto.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the screen width less twice DensityUtils.dpToPx(16.0F). For example, if
        // that call returns 48, a 1080px screen gives 984px. The height wraps content, and
        // getDialog must already exist, which holds by onStart.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(16.0F) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clears the bottom-sheet container's background so only the inflated layout's own
        // background shows around the content.
        Objects.requireNonNull(getDialog().getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public void dismissDialog() {
        // Dismisses only while attached to an activity that is not finishing. The
        // allowing-state-loss variant avoids the exception a plain dismiss throws once state has
        // been saved.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        try {
            // show throws IllegalStateException when state is already saved or this shared
            // fragment is already added. That exception is swallowed, so nothing is shown in those
            // cases.
            super.show(fragmentManager, getClass().getCanonicalName());
        } catch (IllegalStateException ignored) {
        }
    }

    public interface OnPathSelectedListener {
        void onPathSelected(String path);
    }
}
