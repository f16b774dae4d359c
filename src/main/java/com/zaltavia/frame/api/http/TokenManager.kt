/*
 * Keeps login data in preferences split across two stores: login_data_file holds the token, push
 * alias, nickname and avatar URL, while the default store holds the user id, app id and openid.
 * Each save method first turns null into a fallback held in a private field, then writes that
 * value. Readers always go back to preferences, so those fields only carry the value from one step
 * to the next.
 */
package com.zaltavia.frame.api.http

import app.prefs.PrefsHelper

object TokenManager {
    private var userID = 0
    private var userZBID = 0
    private var tokenX: String = ""
    private var tokenZB = ""
    private var openid: String = ""
    private var appIdX: String = ""
    /**
     * Like nickname and headimgurl below, the getter ignores the backing field and reads the
     * stored key on every access, so the field write in the setter never changes what callers get
     * back.
     */
    var alias = ""
        get() = PrefsHelper.open("login_data_file").get("key_push_alias", "")
        set(value) {
            PrefsHelper.open("login_data_file").put("key_push_alias", value)
            field = value
        }
    var nickname: String = ""
        get() = PrefsHelper.open("login_data_file").get("key_nickname", "")
        set(value) {
            PrefsHelper.open("login_data_file").put("key_nickname", value)
            field = value
        }
    var headimgurl: String = ""
        get() = PrefsHelper.open("login_data_file").get("key_headimgurl", "")
        set(value) {
            PrefsHelper.open("login_data_file").put("key_headimgurl", value)
            field = value
        }

    fun getToken(): String {
        return PrefsHelper.open("login_data_file").get("key_token", "")
    }

    // Falls back to 10000 when no user id is stored.
    fun getUseID(): Int {
        return PrefsHelper.openDefault().get("key_userID", 10000)
    }

    fun getAppId(): String {
        return PrefsHelper.openDefault().get("key_appId", "")
    }

    fun getOpenid(): String {
        return PrefsHelper.openDefault().get("key_openid", "")
    }

    /**
     * Null is stored as 10000, the same fallback getUseID returns when the key is absent, so both
     * cases read back identically.
     */
    fun saveUserID(id: Int?) {
        if (id == null) {
            userID = 10000
        } else {
            userID = id
        }
        PrefsHelper.openDefault().put("key_userID", userID)
    }

    fun saveToken(token: String?) {
        if (token == null) {
            tokenX = ""
        } else {
            tokenX = token
        }
        PrefsHelper.open("login_data_file").put("key_token", tokenX)
    }

    fun saveOpenid(id: String?) {
        if (id == null) {
            openid = ""
        } else {
            openid = id
        }
        PrefsHelper.openDefault().put("key_openid", openid)
    }

    fun saveAppId(appId: String?) {
        if (appId == null) {
            appIdX = ""
        } else {
            appIdX = appId
        }
        PrefsHelper.openDefault().put("key_appId", appIdX)
    }
}
