package com.zaltavia.utils.sp;

import app.prefs.PrefsHelper;

/**
 * The default preferences ("user_data_file"), the same file as PrefsHelper.openDefault().
 */
public class SPUtils extends PrefsHelper {

    public static SPUtils getInstance() {
        return new SPUtils();
    }
}
