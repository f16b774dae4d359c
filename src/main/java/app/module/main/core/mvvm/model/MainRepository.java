/*
 * Hands the main screen the update-version observable of the inherited repository unchanged; the
 * request itself is built in the base class.
 */
package app.module.main.core.mvvm.model;

import android.app.Application;

import app.ad.config.BaseAdConfigRepository;

import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;

/**
 * The main screen's update check.
 */
public class MainRepository extends BaseAdConfigRepository {

    public MainRepository(Application application) {
        super(application);
    }

    public Observable<RespDTO<UpdateVersionData>> fetchUpdateVersion() {
        return updateVersion();
    }
}
