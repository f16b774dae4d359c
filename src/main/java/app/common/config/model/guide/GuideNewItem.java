package app.common.config.model.guide;

/**
 * A page of the new guide banner: a picture, and whether it shows the start button.
 */
public class GuideNewItem {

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
