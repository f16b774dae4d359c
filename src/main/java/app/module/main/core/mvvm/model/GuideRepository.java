/*
 * Builds both guides' page lists in memory from app resources, with no request. Each guide has
 * three pages on the same three pictures, and only the third page shows the start button.
 */
package app.module.main.core.mvvm.model;

import android.app.Application;

import app.common.config.model.guide.GuideItem;
import app.common.config.model.guide.GuideNewItem;

import com.zaltavia.core.main.R;

import java.util.Arrays;
import java.util.List;

/**
 * The guide pages, kept in the app; the last page of each guide shows the start button.
 */
public class GuideRepository {

    public final Application application;

    public GuideRepository(Application application) {
        this.application = application;
    }

    public List<GuideItem> fetchLevelItems() {
        // Titles and texts are resolved through the application on each call, so they follow its
        // current resources. The fixed-size list from Arrays.asList cannot grow or shrink.
        return Arrays.asList(
                new GuideItem(R.drawable.guide_page_1, application.getString(R.string.guide_title_1), application.getString(R.string.guide_describe_1), false),
                new GuideItem(R.drawable.guide_page_2, application.getString(R.string.guide_title_2), application.getString(R.string.guide_describe_2), false),
                new GuideItem(R.drawable.guide_page_3, application.getString(R.string.guide_title_3), application.getString(R.string.guide_describe_3), true));
    }

    public List<GuideNewItem> fetchTaskItems() {
        // The newer guide keeps only the pictures and the button flags.
        return Arrays.asList(
                new GuideNewItem(R.drawable.guide_page_1, false),
                new GuideNewItem(R.drawable.guide_page_2, false),
                new GuideNewItem(R.drawable.guide_page_3, true));
    }
}
