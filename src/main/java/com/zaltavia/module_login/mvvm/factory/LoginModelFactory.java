/*
 * Hands LoginViewModel instances to ViewModelProvider, each built with the stored Application and
 * a new LoginApiViewModel. getInstance keeps one factory per process in a static field.
 */
package com.zaltavia.module_login.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.login.repository.LoginApiViewModel;

import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel;

/**
 * Builds the login module's view model on its repository.
 */
public class LoginModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Static and volatile so the unlocked null check in getInstance sees a fully built factory; it
     * holds the Application, not an activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile LoginModelFactory INSTANCE;
    public final Application mApplication;

    public LoginModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    public static LoginModelFactory getInstance(Application mApplication) {
        if (INSTANCE == null) {
            synchronized (LoginModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginModelFactory(mApplication);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any requested class that LoginViewModel can be assigned to, including ViewModel.class,
        // gets a LoginViewModel; every other class ends in the exception below.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication, new LoginApiViewModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
