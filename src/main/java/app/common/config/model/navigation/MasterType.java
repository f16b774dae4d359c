package app.common.config.model.navigation;

/**
 * The main screen's tab kinds; a navigation item from /config/app names its kind by this id.
 */
public enum MasterType {
    WIFI1_MAIN(1),
    WIFI1_WLCS(2),
    WIFI1_HD(3),
    WIFI1_MINE(4),
    WIFI1_MINE2(5),
    WIFI3_MAIN(6);

    public final int id;

    MasterType(int id) {
        this.id = id;
    }
}
