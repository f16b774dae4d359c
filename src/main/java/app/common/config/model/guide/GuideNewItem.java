package app.common.config.model.guide;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * A page of the new guide banner: a picture, and whether it shows the start button.
 */
public class GuideNewItem extends SimpleBannerInfo {

    private final int imageRes;
    private final boolean showButton;

    public GuideNewItem(int imageRes, boolean showButton) {
        this.imageRes = imageRes;
        this.showButton = showButton;
    }

    public int getImageRes() {
        return imageRes;
    }

    public boolean isShowButton() {
        return showButton;
    }
}
