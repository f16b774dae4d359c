/*
 * View model for the guide screen that hands out the repository's level and task lists and reports
 * the user's login level through levelEvent.
 */
package com.zaltavia.core.main.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.config.model.guide.GuideItem;
import app.common.config.model.guide.GuideNewItem;
import app.module.main.core.mvvm.model.GuideRepository;
import app.prefs.PrefsHelper;

import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.frame.common.event.SingleLiveEvent;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

import java.util.List;

public class GuideViewModel extends BaseViewModel<GuideRepository> {

    public static String TAG = "GuideViewModel";

    public GuideViewModel(@NonNull Application application, GuideRepository repository) {
        super(application, repository);
    }

    /**
     * Assigned only in getLevelEvent, so getLevelEvent must be called before checkLoginLevel posts
     * to it.
     */
    public SingleLiveEvent<Integer> levelEvent;

    public List<GuideItem> getLevelItems() {
        return mRepository.fetchLevelItems();
    }

    public List<GuideNewItem> getTaskItems() {
        return mRepository.fetchTaskItems();
    }


    public SingleLiveEvent<Integer> getLevelEvent() {
        return levelEvent = createLiveData(levelEvent);
    }

    /**
     * An empty token posts 0; otherwise a stored level of 1 or 2 posts that level, and any other
     * value, including the default 0 or 5, posts 3.
     */
    public void checkLoginLevel() {
        if (TextUtils.isEmpty(TokenManager.INSTANCE.getToken())) {
            levelEvent.postValue(0);
        } else if (PrefsHelper.openDefault().get("level", 0) == 1) {
            levelEvent.postValue(1);
        } else if (PrefsHelper.openDefault().get("level", 0) == 2) {
            levelEvent.postValue(2);
        } else {
            levelEvent.postValue(3);
        }
    }
}
