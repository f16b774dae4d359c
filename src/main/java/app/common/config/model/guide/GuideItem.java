package app.common.config.model.guide;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * A page of the guide banner: picture, title, text, and whether it shows the start button.
 */
public class GuideItem extends SimpleBannerInfo {

    private final int imageRes;
    private final String title;
    private final String describe;
    private final boolean showButton;

    public GuideItem(int imageRes, String title, String describe, boolean showButton) {
        this.imageRes = imageRes;
        this.title = title;
        this.describe = describe;
        this.showButton = showButton;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public boolean isShowButton() {
        return showButton;
    }
}
