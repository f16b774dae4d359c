/*
 * Builds the three main-module view models, each given the same Application and a new repository
 * made from it. getInstance lazily creates one shared factory, and resetInstance clears it so a
 * test can start from scratch.
 */
package com.zaltavia.core.main.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.module.main.core.mvvm.model.GuideRepository;
import app.module.main.core.mvvm.model.MainRepository;
import app.module.main.core.mvvm.model.SplashRepository;

import com.zaltavia.core.main.mvvm.viewmodel.GuideViewModel;
import com.zaltavia.core.main.mvvm.viewmodel.MainViewModel;
import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Only the Application from the first getInstance call is kept; arguments passed in later
     * calls are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile MainViewModelFactory INSTANCE;
    public final Application mApplication;


    public MainViewModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    @VisibleForTesting
    public static void resetInstance() {
        INSTANCE = null;
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronised first check see a fully
     * built factory, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public static MainViewModelFactory getInstance(Application mApplication) {
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(mApplication);
                }
            }
        }
        return INSTANCE;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The checks test whether the requested class is a supertype of each model, so asking for
        // ViewModel.class itself matches the first branch and returns a SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            //noinspection unchecked
            return (T) new SplashViewModel(mApplication, new SplashRepository(mApplication));
        } else if (modelClass.isAssignableFrom(GuideViewModel.class)) {
            //noinspection unchecked
            return (T) new GuideViewModel(mApplication, new GuideRepository(mApplication));
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(mApplication, new MainRepository(mApplication));
        }
        // Any class that none of the three models can be assigned to ends up here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
