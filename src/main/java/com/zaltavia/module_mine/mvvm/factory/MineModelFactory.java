/*
 * Keeps one factory for the process, built from the first Application it is given. It maps each of
 * four view model classes to a new instance that gets a freshly built repository object, and any
 * other class fails. Because the factory is shared, every view model it creates receives that same
 * Application.
 */
package com.zaltavia.module_mine.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel;
import com.zaltavia.module_mine.mvvm.viewmodel.IncomeDetailViewModel;
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel;
import com.zaltavia.module_mine.mvvm.viewmodel.RecordListViewModel;

import app.mine.viewmodel.CoinsViewModel;
import app.mine.viewmodel.IncomeRecordViewModel;

/**
 * Builds the view models of the mine pages, each with its own new repository.
 */
public class MineModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    public static volatile MineModelFactory INSTANCE;
    public final Application mApplication;

    public MineModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    public static MineModelFactory getInstance(Application mApplication) {
        // This is double-checked locking. volatile makes the written instance visible to other
        // threads, and the inner null check stops two threads that both passed the outer check
        // from each building a factory.
        if (INSTANCE == null) {
            synchronized (MineModelFactory.class) {
                if (INSTANCE == null) {
                    // Later calls ignore their argument, so the first caller's Application stays
                    // for good.
                    INSTANCE = new MineModelFactory(mApplication);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the named class or a supertype of it. Asking
        // for ViewModel itself therefore matches this first branch and yields a MineViewModel.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, new IncomeRecordViewModel(mApplication));
        } else if (modelClass.isAssignableFrom(IncomeDetailViewModel.class)) {
            return (T) new IncomeDetailViewModel(mApplication, new IncomeRecordViewModel(mApplication));
        } else if (modelClass.isAssignableFrom(RecordListViewModel.class)) {
            return (T) new RecordListViewModel(mApplication, new IncomeRecordViewModel(mApplication));
        } else if (modelClass.isAssignableFrom(ExchangeCoinViewModel.class)) {
            return (T) new ExchangeCoinViewModel(mApplication, new CoinsViewModel(mApplication));
        }
        // Any class not matched above throws here, and the exception reaches whoever asked the
        // ViewModelProvider for that model.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
