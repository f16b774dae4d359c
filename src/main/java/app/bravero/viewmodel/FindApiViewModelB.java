/*
 * Ad-config repository with the same shape as FindApiViewModel. It also holds a FindApiService
 * proxy, which is created from the shared Retrofit instance at construction and can be read or
 * replaced.
 */
package app.bravero.viewmodel;

import android.app.Application;

import app.ad.config.BaseAdConfigRepository;
import app.bravero.api.FindApiService;

import com.zaltavia.frame.api.RetrofitManager;

import org.jetbrains.annotations.Nullable;

public final class FindApiViewModelB extends BaseAdConfigRepository {

    /**
     * This initializer runs only after super(application) returns, so the base constructor cannot
     * see the service.
     */
    @Nullable
    public FindApiService service = RetrofitManager.getInstance().getmRetrofit().create(FindApiService.class);

    public final void setService(@Nullable FindApiService findApiService) {
        this.service = findApiService;
    }

    @Nullable
    public final FindApiService getService() {
        return this.service;
    }

    public FindApiViewModelB(@Nullable Application application) {
        super(application);
    }
}
