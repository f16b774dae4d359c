/*
 * Maps a fixed set of apps to a string id, a display name and an Android package name. Callers
 * reach an entry by its Kotlin name or by scanning values() to match the id or package name. Every
 * property is a var, so a change made at runtime to an entry is seen by every caller that holds
 * that entry.
 */
package com.zaltavia.frame.api.enum_

/**
 * Known apps: numeric id, display name and package name.
 */
enum class SystemEnum(var id: String, var app_name: String, var packgName: String) {
    /**
     * Ids run from "1" to "50" in declaration order, so each id is the ordinal plus one as text;
     * for example JKZS, the 48th entry, has ordinal 47 and id "48". The app_name is empty in every
     * entry.
     */
    CAIPU("1", "", "com.jr.cp"),
    KKZ("2", "", "com.yj.kankanzhuan"),
    YWZ("3", "", "com.yj.yuewenzhuan"),
    YYQ("4", "", "com.yj.yueyouqian"),
    YK("5", "", "com.lxtp.youkan"),
    YZ("6", "", "com.lxtp.youzhuan"),
    ZQB("7", "", "com.yj.zhuanqianbang"),
    XZ("8", "", "com.jlj.xianzhuan"),
    TJZ("9", "", "com.zaltavia.dljz"),
    ZZB("10", "", "com.lemon.handzb"),
    YW("11", "", "com.youwan.yj"),
    YXJL("12", "", "com.yqz.kebike"),
    HBKD("13", "", "com.htzq.bf"),
    ZQK("14", "", "com.zaltavia.aso.xz"),
    YXJL2("15", "", "com.ybgreate.wdyy.nt1"),
    HBKD2("16", "", "com.zs.dgsq"),
    LSDD("17", "", "com.jlj.jisuguanjia"),
    PIA1("18", "", "com.tjzzqpt.kbk"),
    LDL("19", "", "com.ky.huluxia"),
    PIA2("20", "", "com.all.wifiassistant"),
    PIA3("21", "", "com.dl.xqwtn.tf"),
    WIFIMMQ("22", "", "com.wificqys.yjkj"),
    XKWY("23", "", "com.zsd.knzq"),
    XZMNQ("24", "", "com.befen.mmzbxs"),
    XQ("25", "", "com.ybgreate.wdyy.xz3"),
    MLBBGL("26", "", "com.yofijoy.mlbbgl"),
    JJXLD("27", "", "com.tjz.kbk"),
    JJLCG("28", "", "com.slsm.kebike"),
    WIFIJSGJ("29", "", "com.happycdz.zskj"),
    CNSLM("30", "", "com.ybgreate.wdyy.udid.cn1"),
    MMY("31", "", "com.zs.hxzb"),
    KXZH("32", "", "com.jisuwifi.zs"),
    SCZH("33", "", "com.mtcd.yima"),
    RNMNQ("34", "", "com.fire.colormm.dongxintt"),
    HXDDZ("35", "", "com.ky.kjzq"),
    JCXQ("36", "", "com.game.zhoubotong.chess.happy1"),
    BYDZZ3D("37", "", "com.tuyoo.fish3d.jinritoutiao"),
    BYDSJ("38", "", "com.shiyi.by3d"),
    XQDS("39", "", "com.lywx.yjjd.xqdy"),
    DTDDZ("40", "", "com.kbk.smdnw"),
    TTXXX("41", "", "com.bwwifi.yima"),
    PPBY("42", "", "com.mangotalent.ympc"),
    TTDDZ("43", "", "com.lanyan.sky"),
    HCYTF("44", "", "com.kkznew.lemon"),
    QJZ("45", "", "com.tahui.qjz"),
    ZQBOPPO("46", "", "com.ddyq.jrcp"),
    KKZ47("47", "", "com.jkzs.yimapc"),
    JKZS("48", "", "com.ddyb.sky"),
    QDF("49", "", "com.qdfcleran.yj"),
    /**
     * Ssql is the only entry not spelled in capitals, and valueOf matches names case-sensitively,
     * so it must be looked up exactly as written.
     */
    Ssql("50", "", "com.sanmql.kykj"),
}
