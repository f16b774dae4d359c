package com.zaltavia.module_findyr.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.bravero.viewmodel.FindApiViewModelB;

import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

/**
 * View model of the speed-test, battery and mine tabs, which make their own requests.
 */
public class HomeZbViewModel extends BaseViewModel<FindApiViewModelB> {

    public HomeZbViewModel(@NonNull Application application, FindApiViewModelB repository) {
        super(application, repository);
    }
}
