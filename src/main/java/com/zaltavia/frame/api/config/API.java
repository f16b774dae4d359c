/*
 * Holds the app's network addresses as compile-time string constants: API base hosts, web page
 * addresses, policy list pages and .svga animation files. Each initializer, including the ones
 * built with "+", is a constant expression, so the compiler inlines the value into every class
 * that reads it. Changing a value therefore needs every module that uses it to be recompiled, or
 * that module keeps the old string.
 */
package com.zaltavia.frame.api.config;

public class API {
    /**
     * URL_HOST and URL_HOST_1 are separate base hosts with no trailing slash, so any path appended
     * to them must begin with "/".
     */
    public static final String URL_HOST = "http://api.sample-host.example";
    /**
     * Unlike the other hosts this one ends with "/", so a relative file path appended to it must
     * not start with another slash.
     */
    public static final String URL_HOST_IMG = "http://files.sample-app.example/";
    public static final String URL_HOST_1 = "http://api.sample-app.example";
    public static final String BIGGER_WITHDRAW_URL = "http://web.sample-app.example/withdrawBigger";
    public static final String ZB_WEB_URL = "http://crowd.web.sample-app.example";
    public static final String WEB_URL = "http://web.sample-app.example";
    public static final String USERAGREEMENT_URL = WEB_URL + "/userAgreement";
    public static final String PRIVACYPOLICY_URL = WEB_URL + "/privacyPolicy";
    public static final String ABOUT_US_URL = WEB_URL + "/au";

    /**
     * These two policy addresses end with "/", unlike the WEB_URL pages, so anything appended to
     * them should not begin with a slash.
     */
    public static final String PERSON_INFORMATION_COLLECT_URL = "http://policy.sample-app.example/list/";
    public static final String OTHER_INFORMATION_COLLECT_URL = "http://policy.sample-app.example/qingdan/";

    /**
     * Built from WEB_URL like the pages above, so it follows any change to that base after
     * recompilation.
     */
    public static final String WITHDRAW8_URL = WEB_URL + "/WithdrawNew8";

    /**
     * Animation addresses are written out in full rather than built from URL_HOST_IMG, so changing
     * that constant does not move any of these files.
     */
    public static final String LOADING_SVG_URL = "http://files.sample-app.example/files/platform/loding.svga";
    public static final String SAOMIAO_SVG_URL = "http://files.sample-app.example/files/platform/saomiao.svga";
    /**
     * The WIFI1 entries sit under their own directory segments on the file host, separate from the
     * WIFI3 entries below.
     */
    public static final String WIFI1_CWJC_SVG_URL = "http://files.sample-app.example/files/1123/45773320cc4748bfca7ac181.svga";
    public static final String WIFI1_AQJC_SVG_URL = "http://files.sample-app.example/files/1123/cf3f5ca68bdb383ca208654e.svga";
    public static final String WIFI1_WLJS_SVG_URL = "http://files.sample-app.example/files/1123/a91936f694e54f041ba440f1.svga";
    public static final String WIFI1_BAOBIAO_SVG_URL = "http://files.sample-app.example/files/1123/b351a368e82a3ea8eb26b8fc.svga";
    public static final String WIFI1_TTCC_SVG_URL = "http://files.sample-app.example/files/1123/782769dee5127f7544a478c9.svga";
    public static final String WIFI1_SJCS_SVG_URL = "http://files.sample-app.example/files/1123/f4b5edf415f454af8699e8e6.svga";
    public static final String WIFI1_XHZQ_SVG_URL = "http://files.sample-app.example/files/1123/d59b1c3ada9ad20976ab71d6.svga";
    public static final String WIFI1_MKF_SVG_URL = "http://files.sample-app.example/files/1124/09521e28b69c3da1b1b247c5.svga";
    /**
     * The WIFI3 entries come as base names and _OPTIMISE variants; each variant is its own
     * constant, so updating one leaves the other unchanged.
     */
    public static final String WIFI3_CWJC_SVG_URL = "http://files.sample-app.example/files/0123/25ffba9193d987575f24b65e.svga";
    public static final String WIFI3_LLJK_SVG_URL = "http://files.sample-app.example/files/0123/204e9f03e305bbdfbdcccf8c.svga";
    public static final String WIFI3_FPJ_SVG_URL = "http://files.sample-app.example/files/0123/68c3348d35126517d8507c22.svga";
    public static final String WIFI3_WLHD_SVG_URL = "http://files.sample-app.example/files/0123/c3a4a0030afa66f940fda9d7.svga";
    public static final String WIFI3_WLJS_SVG_URL = "http://files.sample-app.example/files/0123/56569eed147efed17f9dd177.svga";
    public static final String WIFI3_ZFAQ_SVG_URL = "http://files.sample-app.example/files/0123/6907947a323143e08e3e814e.svga";
    public static final String WIFI3_SJJS_SVG_URL = "http://files.sample-app.example/files/0123/2606ca7a92c388a95b361fc5.svga";
    public static final String WIFI3_CWJC_OPTIMISE_SVG_URL = "http://files.sample-app.example/files/0123/25ffba9193d987575f24b65e.svga";
    public static final String WIFI3_LLJK_OPTIMISE_SVG_URL = "http://files.sample-app.example/files/0123/889d090068bd45339fdca82d.svga";
    public static final String WIFI3_FPJ_OPTIMISE_SVG_URL = "http://files.sample-app.example/files/0123/7b7f08617eeda13888e46ce3.svga";
    public static final String WIFI3_WLJS_OPTIMISE_SVG_URL = "http://files.sample-app.example/files/0123/e9a321d07bc89e53f7f13b41.svga";
    public static final String WIFI3_ZFAQ_OPTIMISE_SVG_URL = "http://files.sample-app.example/files/0123/7a3cb4a21cab8c5dc62c30e5.svga";
}
