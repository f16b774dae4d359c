package app.bravero.viewmodel;

import android.app.Application;

import app.ad.config.BaseAdConfigRepository;
import app.bravero.api.FindApiService;

import com.zaltavia.frame.api.RetrofitManager;

import h.d.a.i_2;

public final class FindApiViewModel extends BaseAdConfigRepository {

    @i_2
    public FindApiService service = RetrofitManager.getInstance().getmRetrofit().a(FindApiService.class);

    public final void setService(@i_2 FindApiService findApiService) {
        this.service = findApiService;
    }

    @i_2
    public final FindApiService getService() {
        return this.service;
    }

    public FindApiViewModel(@i_2 Application application) {
        super(application);
    }
}
