/*
 * Supplies view models to ViewModelProvider: create matches the requested class and builds the
 * matching view model with the stored Application and a repository of its own type. getInstance
 * keeps one shared factory in a static field.
 */
package com.zaltavia.module_findyr.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bravero.viewmodel.FindApiViewModel;
import app.bravero.viewmodel.FindApiViewModelB;

import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel;
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel;

/**
 * Builds the Wi-Fi tabs' view models, each on a new repository.
 */
public class HomeModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    public static volatile HomeModelFactory INSTANCE;
    public final Application mApplication;

    public HomeModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * Double-checked locking on the volatile field: only the first call's Application is kept, and
     * later arguments are ignored.
     */
    public static HomeModelFactory getInstance(Application mApplication) {
        if (INSTANCE == null) {
            synchronized (HomeModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeModelFactory(mApplication);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is checked from the requested class, so asking for a supertype also
        // matches. For example, ViewModel.class gets a HomeViewModel because this branch comes
        // first.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(mApplication, new FindApiViewModel(mApplication));
        } else if (modelClass.isAssignableFrom(HomeZbViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeZbViewModel(mApplication, new FindApiViewModelB(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
